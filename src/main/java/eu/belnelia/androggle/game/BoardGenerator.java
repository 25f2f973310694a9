/*
 * generate builds a pool of dice, shuffles it with the instance's Random, and reads one random
 * face per cell in row-major order.
 */
package eu.belnelia.androggle.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Creates the letters of a board: the German dice are shuffled over the grid and each shows one
 * of its six faces, in upper case. A Q die shows 'Q', which the board writes as "QU".
 */
public final class BoardGenerator {

	/** 25 dice whose faces follow the German letter frequencies; a 4x4 board draws 16 of them. */
	static final String[] DICE = { "EEEEAI", "EENNSR", "EENRTA", "AEIOUE",
			"NNSRTD", "EIHLSN", "ERTIAU", "ANDEGM", "SCHTLR", "BDFGKN",
			"EUOIAN", "RSTLNE", "WZPVJQ", "HAGEKL", "MNUORE", "EESTIN",
			"AEHRSC", "DIEBLT", "KMFUAO", "NREGIZ", "LAUSEI", "TEUVWN",
			"RHIGED", "YXCNSE", "OPEBMA" };

	private final int rows;
	private final int cols;
	private final Random random = new Random();

	public BoardGenerator(final int rows, final int cols) {
		this.rows = rows;
		this.cols = cols;
	}

	/** @return rows x cols upper-case letters, one die each */
	public char[][] generate() {
		List<String> dice = new ArrayList<String>();
		// The pool holds max(rows * cols, 25) dice, reusing DICE through i % 25. A 4x4 board takes
		// the first 16 of 25 shuffled dice, while a 6x6 board needs 36, so 11 dice appear twice.
		for (int i = 0; i < Math.max(rows * cols, DICE.length); i++) {
			dice.add(DICE[i % DICE.length]);
		}
		Collections.shuffle(dice, random);
		char[][] letters = new char[rows][cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				String die = dice.get(i * cols + j);
				// Every face is equally likely, so a die like EEEEAI shows E four times in six.
				letters[i][j] = die.charAt(random.nextInt(die.length()));
			}
		}
		return letters;
	}
}
