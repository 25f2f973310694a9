/*
 * Checks the move rule GameBoard.canMoveTo for mode 0 (side neighbours), mode 1 (all eight
 * neighbours) and mode 2 (any die) by drawing the dice allowed from one die as a grid string. It
 * also checks that BoardGenerator boards are 4 by 4 capital letters that together show the whole
 * alphabet.
 */
package eu.belnelia.androggle.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The move rule of the three modes, and the dice the boards are made of. */
public class GameBoardTest {

	/** The dice of a 4x4 board that canMoveTo allows from (x, y), rows split by '/'. */
	private static String reach(GameBoard board, int x, int y) {
		// Rows and columns run from 1 to 4; 'x' marks an allowed die and '.' a refused one.
		StringBuilder reach = new StringBuilder();
		for (int i = 1; i <= 4; i++) {
			for (int j = 1; j <= 4; j++) {
				reach.append(board.canMoveTo(x, y, i, j) ? 'x' : '.');
			}
			reach.append(i < 4 ? "/" : "");
		}
		return reach.toString();
	}

	private static String reach(int mode, int x, int y) {
		return reach(new GameBoard(mode, 4, 4, null), x, y);
	}

	@Test
	public void firstDieIsFree() {
		for (int mode = 0; mode < 3; mode++) {
			// From (0, 0), with no die chosen yet, any die may start the word.
			assertEquals("xxxx/xxxx/xxxx/xxxx", reach(mode, 0, 0));
		}
	}

	@Test
	public void crossModeTakesSideNeighbours() {
		// From (2, 2) only (1, 2), (2, 1), (2, 3) and (3, 2) are allowed; the die itself is
		// refused.
		assertEquals(".x../x.x./.x../....", reach(0, 2, 2));
		// At the edge only neighbours on the board remain: from (1, 4), these are (1, 3) and (2,
		// 4).
		assertEquals("..x./...x/..../....", reach(0, 1, 4));
		assertEquals("..../..../...x/..x.", reach(0, 4, 4));
	}

	@Test
	public void diagonalModeTakesAllEightNeighbours() {
		assertEquals("xxx./x.x./xxx./....", reach(1, 2, 2));
		assertEquals(".x../xx../..../....", reach(1, 1, 1));
		assertEquals("..../..../..xx/..x.", reach(1, 4, 4));
		assertEquals("..../xxx./x.x./xxx.", reach(1, 3, 2));
	}

	/** Dice of the word so far (2) are refused in every mode; reset frees them. */
	@Test
	public void freeModeAndUsedDice() {
		GameBoard board = new GameBoard(2, 4, 4, null);
		// cells is indexed from 0, so [3][3] is die (4, 4). In free mode every die but that one
		// and the current die (2, 2) is allowed.
		board.cells[3][3] = 2;
		assertEquals("xxxx/x.xx/xxxx/xxx.", reach(board, 2, 2));
		board = new GameBoard(1, 4, 4, null);
		// Dice (1, 1) and (1, 2) are marked, so they drop out of the diagonal ring around (2, 2).
		board.cells[0][0] = 2;
		board.cells[0][1] = 2;
		assertEquals("..x./x.x./xxx./....", reach(board, 2, 2));
		board.reset();
		assertEquals("xxx./x.x./xxx./....", reach(board, 2, 2));
	}

	/** A 4x4 board takes 16 of the 25 dice, so every letter, X and Y too, can show. */
	@Test
	public void boardsShowEveryLetter() {
		String seen = "";
		// 500 boards; each letter is appended to seen the first time it appears.
		for (int n = 0; n < 500; n++) {
			for (char[] row : new BoardGenerator(4, 4).generate()) {
				assertEquals(4, row.length);
				for (char letter : row) {
					assertTrue(letter >= 'A' && letter <= 'Z');
					seen += seen.indexOf(letter) < 0 ? letter : "";
				}
			}
		}
		assertEquals(26, seen.length());
	}
}
