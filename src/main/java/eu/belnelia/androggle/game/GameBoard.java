package eu.belnelia.androggle.game;

import android.content.Context;

import eu.belnelia.androggle.lite.de.R;

/**
 * GameBoard class
 * contains the logic regardless the UI
 */
public final class GameBoard
{
  private Context context;
  private int rows;
  private int cols;
  private int mode;
  public int[][] cells;
  /**
   * Game board constructor
   *
   * @param modus
   *            the chosen mode (Cross, Diagonal, Free)
   * @param rows
   *            number of rows
   * @param cols
   *            number of columns
   * @param context
   *            the context
   */
  public GameBoard(final int modus, final int rows, final int cols, final Context context)
  {
    mode = modus;
    this.context = context;
    this.rows = rows;
    this.cols = cols;
    cells = new int[rows][cols];
    for (int i = 0; i < rows; i++)
    {
      for (int j = 0; j < cols; j++)
      {
        cells[i][j] = 0;
      }
    }
  }
  /**
   * Sets every cell to 0
   */
  public final void reset()
  {
    for (int i = 0; i < rows; i++)
    {
      for (int j = 0; j < cols; j++)
      {
        cells[i][j] = 0;
      }
    }
  }
  /**
   * Returns the value of a given cell
   *
   * @param i
   *            the row index
   * @param j
   *            the column index
   * @return value of a cell
   */
  public final int getCell(final int i, final int j)
  {
    // Indices start at 1, for example getCell(1, 1) reads cells[0][0]; 0 or a value above the
    // board size throws ArrayIndexOutOfBoundsException.
    return cells[i - 1][j - 1];
  }
  /**
   * Marks the cell x,y as used and checks whether the cell nextX,nextY is a
   * valid next position regarding the chosen mode. Indices start at 1.
   *
   * @param x
   *            row index of the current cell
   * @param y
   *            column index of the current cell
   * @param nextX
   *            row index of the next cell
   * @param nextY
   *            column index of the next cell
   * @return true if x or y is 0 or the next cell is valid, otherwise false
   */
  public final boolean canMoveTo(final int x, final int y,
      final int nextX, final int nextY)
  {
    boolean check = false;
    // A 0 in either current index accepts any next cell without marking anything or touching the
    // array, so the next indices are not bounds-checked here.
    if (x == 0 || y == 0)
    {
      check = true;
    }
    else
    {
      // The current cell is marked before the mode check so it counts as a marked neighbour of the
      // next cell; the mark stays even when the method returns false.
      cells[x - 1][y - 1] = 1;
      switch (mode)
      {
        case 0:
          // next cell must be free and share a side with a marked cell
          if ((cells[nextX - 1][nextY - 1] != 2) && (cells[nextX - 1][nextY - 1]
            != 1))
          {
            if (nextY != 1)
            {
              if (cells[nextX - 1][nextY - 2] == 1)
              {
                check = true;
              }
            }
            // Indices are 1-based, so nextY equal to the column count is the last column and
            // reading column nextY would overflow.
            if (nextY != cells[0].length)
            {
              if (cells[nextX - 1][nextY] == 1)
              {
                check = true;
              }
            }
            if (nextX != 1)
            {
              if ((cells[nextX - 2][nextY - 1]) == 1)
              {
                check = true;
              }
            }
            if (nextX != cells.length)
            {
              if (cells[nextX][nextY - 1] == 1)
              {
                check = true;
              }
            }
          }
          break;
        case 1:
          // next cell must be free and touch a marked cell, diagonals included
          if (cells[nextX - 1][nextY - 1] != 2 && cells[nextX - 1][nextY - 1] != 1)
          {
            if (nextY != 1)
            {
              if ((cells[nextX - 1][nextY - 2] == 1) || ((nextX != 1)
                  && (nextY != 1) && (cells[nextX - 2][nextY - 2] == 1)))
              {
                check = true;
              }
            }
            if (nextY != cells[0].length)
            {
              if ((cells[nextX - 1][nextY] == 1) || ((nextX != 1) && (nextY
                    != cells[0].length) && (cells[nextX - 2][nextY] == 1)))
              {
                check = true;
              }
            }
            if (nextX != 1)
            {
              if ((cells[nextX - 2][nextY - 1]) == 1)
              {
                check = true;
              }
            }
            if (nextX != cells.length)
            {
              // Both lower diagonals are tested inside the below-row branch, and the upper
              // diagonals inside the left and right branches, so each diagonal is reached only
              // when its row and column exist.
              if ((cells[nextX][nextY - 1]) == 1 || ((nextY != 1) && (nextX
                      != cells.length) && (cells[nextX][nextY - 2] == 1))
                  || ((nextX != cells.length) && (nextY != cells[0].length)
                      && (cells[nextX][nextY] == 1)))
              {
                check = true;
              }
            }
          }
          break;
        case 2:
          // any free cell is valid
          if (cells[nextX - 1][nextY - 1] != 2 && cells[nextX - 1][nextY - 1] != 1)
          {
            check = true;
          }
          break;
        default:
          break;
      }
    }
    return check;
  }

  public final String getModeName(final int nr, final String lang) {
    String modename = "";
    // matches needs the whole string to be "de", so "de_DE" gets the English name; an unknown mode
    // number returns "".
    if (lang.matches("de")) {
      switch (nr) {
      case 0:
        modename = context.getString(R.string.modus_kreuz_de);
        break;
      case 1:
        modename = context.getString(R.string.modus_diagonal_de);
        break;
      case 2:
        modename = context.getString(R.string.modus_frei_de);
        break;
      default:
        break;
      }
    } else {
      switch (nr) {
      case 0:
        modename = context.getString(R.string.modus_kreuz_en);
        break;
      case 1:
        modename = context.getString(R.string.modus_diagonal_en);
        break;
      case 2:
        modename = context.getString(R.string.modus_frei_en);
        break;
      default:
        break;
      }
    }
    return modename;
  }

}
