/*
 * Holds one game round made of puzzles plus five square letter boards, each board a flat list of
 * one-letter cells. m_createNew gathers puzzles up to a letter cap, builds empty boards and
 * scatters the letters of unsolved words over them. m_fromSavedState rebuilds a round from JSON
 * read through c_ProgressManager, and p_saveState writes it back in the same shape, with board
 * cells encoded as characters. Queries such as solved counts, word matching and puzzle lookup pass
 * through to each c_PuzzleData in list order.
 */
package com.valritor.solitaire.premium;

class c_ComboData
{
	/**
	 * Puzzles in the order they were added; shuffling, searching and saving all walk them in this
	 * order.
	 */
	c_ArrayList9 m_puzzles = new c_ArrayList9().m_ArrayList_new();
	/**
	 * One cell list per board. Boards from p_createEmptyBoards hold 9, 16, 25, 36 and 49 cells;
	 * restored boards take the length of each saved string.
	 */
	c_ArrayList11 m_boards = new c_ArrayList11().m_ArrayList_new();

	// Each saved row holds one character per cell; a space marks an empty cell.
	public final void p_loadSavedBoards( c_JSONArray rows )
	{
		// Clearing first makes a reload replace the boards rather than add to them.
		m_boards.p_Clear();
		c_Enumerator e0 = rows.p_ObjectEnumerator();
		while(e0.p_HasNext())
		{
			String row = e0.p_NextObject().p_ToString();
			c_StringArrayList rowData = new c_StringArrayList().m_StringArrayList_new();
			int i = 0;
			while(i < row.length())
			{
				// The letter is copied from slice(i_2, i) before i moves on, so each cell gets one
				// character. For example, "A B" becomes ["A", "", "B"].
				int i_2 = i;
				i += 1;
				String c = bb_std_lang.slice(row,i_2,i);
				if (c.compareTo(" ") == 0)
					c = "";
				rowData.p_AddString(c);
			}
			// Boards stay in saved order, which matches the order p_saveState wrote them in.
			this.m_boards.p_Add6(rowData);
		}
	}

	public static c_ComboData m_fromSavedState( c_JSONObject data )
	{
		c_ComboData combo = new c_ComboData().m_ComboData_new();
		// The puzzle array and the board array are each optional. With no boards saved, m_boards
		// stays the empty list made at construction.
		c_JSONArray puzzles = c_ProgressManager.m_getPuzzleArray(data);
		if (puzzles!=null)
		{
			c_Enumerator e = puzzles.p_ObjectEnumerator();
			while(e.p_HasNext())
			{
				c_PuzzleData puzzle = c_PuzzleData.m_fromSavedState(bb_std_lang.as(c_JSONObject.class,e.p_NextObject()));
				combo.m_puzzles.p_Add5(puzzle);
			}
		}
		c_JSONArray boardsData = c_ProgressManager.m_getSavedBoards(data);
		if (boardsData!=null)
			combo.p_loadSavedBoards(boardsData);
		return combo;
	}

	// Creates five square boards, from 3x3 up to 7x7.
	public final void p_createEmptyBoards()
	{
		this.m_boards.p_Clear();
		int level = 0;
		while(level <= 4)
		{
			// rc is the side length, so level 0 gives 3x3 = 9 cells and level 4 gives 7x7 = 49,
			// for 135 cells in all.
			int rc = level + 3;
			c_StringArrayList data = new c_StringArrayList().m_StringArrayList_new();
			int i = 0;
			int cellCount = rc * rc;
			while(i < cellCount)
			{
				i += 1;
				data.p_AddString("");
			}
			this.m_boards.p_Add6(data);
			level += 1;
		}
	}

	public final void p_clearBoards()
	{
		// Sizes are kept; only the contents are reset to "", which p_getRandomPos treats as free.
		c_IEnumerator4 e = this.m_boards.p_ObjectEnumerator();
		while(e.p_HasNext())
		{
			c_StringArrayList row = e.p_NextObject();
			int i = 0;
			while(i < row.p_Size())
			{
				row.p_SetString(i,"");
				i += 1;
			}
		}
	}

	// Returns a random empty cell, searching on from a random start, or -1 if the row is full.
	public final int p_getRandomPos( c_StringArrayList row )
	{
		int pos = (int)bb_random.g_Rnd3(row.p_Size());
		int initPos = pos;
		do
		{
			// A cell is free when its string is empty, the same marker that p_clearBoards writes.
			if (row.p_GetString(pos).length()==0)
				return pos;
			pos = bb_utilities.g_wrapNumber(pos + 1,0,row.p_Size() - 1);
		}while(!(pos==initPos));
		return -1;
	}

	public final void p_shuffleBoardContent( boolean linearMode )
	{
		// Clearing first means the boards end up holding only letters of words that are still
		// unsolved.
		this.p_clearBoards();
		if (linearMode)
		{
			// Linear mode fills board 0 first and moves forward one board each time the current
			// one is full.
			c_StringArrayList row = this.m_boards.p_Get2(0);
			int rowIndex = 0;
			c_IEnumerator5 e = this.m_puzzles.p_ObjectEnumerator();
			while(e.p_HasNext())
			{
				c_PuzzleData puzzle = e.p_NextObject();
				if (puzzle.p_isSolved())
					continue;
				c_IEnumerator3 e2 = puzzle.m_sortedList.p_ObjectEnumerator();
				while(e2.p_HasNext())
				{
					c_WordData word = e2.p_NextObject();
					if (word.p_isSolved())
						continue;
					int ci = 0;
					while(ci < word.m_word.length())
					{
						// Each letter goes into a random free cell of the current board. When that
						// board has no free cell, the code advances a single board and retries
						// once.
						int cpos = this.p_getRandomPos(row);
						if (cpos < 0)
						{
							rowIndex += 1;
							row = this.m_boards.p_Get2(rowIndex);
							cpos = this.p_getRandomPos(row);
						}
						int ci_2 = ci;
						ci += 1;
						row.p_SetString(cpos,bb_std_lang.slice(word.m_word,ci_2,ci));
					}
				}
			}
			// Fill the remaining empty cells of the current and following boards.
			while(rowIndex < this.m_boards.p_Size())
			{
				row = this.m_boards.p_Get2(rowIndex);
				int i = 0;
				while(i < row.p_Size())
				{
					if (row.p_GetString(i).length()==0)
						row.p_SetString(i,"*");
					i += 1;
				}
				rowIndex += 1;
			}
		}
		else
		{
			// Reverse mode starts at the last board and walks puzzles and words from the end
			// backward. Leftover cells keep "" and receive no filler.
			int rowIndex2 = this.m_boards.p_Size() - 1;
			c_StringArrayList row2 = this.m_boards.p_Get2(rowIndex2);
			int pi = this.m_puzzles.p_Size() - 1;
			while(pi >= 0)
			{
				c_PuzzleData puzzle2 = this.m_puzzles.p_Get2(pi);
				if (!puzzle2.p_isSolved())
				{
					int wi = puzzle2.m_sortedList.p_Size() - 1;
					while(wi >= 0)
					{
						c_WordData word2 = puzzle2.m_sortedList.p_Get2(wi);
						if (!word2.p_isSolved())
						{
							int ci2 = 0;
							while(ci2 < word2.m_word.length())
							{
								int cpos2 = this.p_getRandomPos(row2);
								if (cpos2 < 0)
								{
									// As in linear mode, a full board moves the cursor by exactly
									// one board, here toward index 0.
									rowIndex2 -= 1;
									row2 = this.m_boards.p_Get2(rowIndex2);
									cpos2 = this.p_getRandomPos(row2);
								}
								int ci2_2 = ci2;
								ci2 += 1;
								row2.p_SetString(cpos2,bb_std_lang.slice(word2.m_word,ci2_2,ci2));
							}
						}
						wi -= 1;
					}
				}
				pi -= 1;
			}
		}
	}

	public static c_ComboData m_createNew( int lastPuzzleId )
	{
		c_ArrayList9 puzzleList = new c_ArrayList9().m_ArrayList_new();
		int puzzleId = lastPuzzleId;
		int letterCount = 0;
		// Puzzle ids are tried from lastPuzzleId through 300 inclusive, in increasing order.
		while(puzzleId <= 300)
		{
			c_PuzzleData puzzle = c_PuzzleData.m_createNew(puzzleId);
			if (puzzle!=null)
			{
				// The running total includes the current puzzle before the check, so the puzzle
				// that would pass the cap is left out and the loop ends. For example, with a cap
				// of 100 and counts 40, 50 and 30, the totals are 40, 90 and 120, so only the
				// first two puzzles are kept.
				letterCount += puzzle.p_getLetterCount();
				if (letterCount > c_PuzzleManager.m_MAX_LETTER_COUNT)
					break;
				puzzleList.p_Add5(puzzle);
			}
			else
			{
				// A puzzle that fails to load is logged and skipped, and its id still advances.
				bb_std_lang.print("ERROR: couldn't load puzzle " + String.valueOf(puzzleId));
			}
			puzzleId += 1;
		}
		if (puzzleList.p_Size() > 0)
		{
			c_ComboData combo = new c_ComboData().m_ComboData_new();
			combo.m_puzzles = puzzleList;
			// The boards must exist before shuffling, because p_shuffleBoardContent reads board 0
			// directly.
			combo.p_createEmptyBoards();
			combo.p_shuffleBoardContent(true);
			return combo;
		}
		else
		{
			bb_std_lang.print("ERROR: empty combo");
			// Callers get null when not one puzzle could be added.
			return null;
		}
	}

	public final c_ArrayList9 p_getPuzzlesWithSolvableWords()
	{
		c_ArrayList9 solvableList = new c_ArrayList9().m_ArrayList_new();
		c_IEnumerator5 e = this.m_puzzles.p_ObjectEnumerator();
		while(e.p_HasNext())
		{
			c_PuzzleData puzzle = e.p_NextObject();
			// Solved puzzles are left out before asking about solvable words; order follows
			// m_puzzles.
			if (puzzle.p_isSolved())
				continue;
			if (puzzle.p_hasSolvableWords())
				solvableList.p_Add5(puzzle);
		}
		return solvableList;
	}

	public final int p_getSolvedWordCount()
	{
		int total = 0;
		c_IEnumerator5 e = this.m_puzzles.p_ObjectEnumerator();
		while(e.p_HasNext())
		{
			total += e.p_NextObject().p_getSolvedCount();
		}
		return total;
	}

	public final c_WordData p_getFirstMatchingWord( String pattern,boolean skipSolved )
	{
		int index = 0;
		while(index < this.m_puzzles.p_Size())
		{
			c_PuzzleData puzzle = this.m_puzzles.p_Get2(index);
			// With skipSolved set, solved puzzles are skipped as a whole, and the same flag is
			// passed on for their words. The first match found in list order wins.
			if ((!skipSolved || !puzzle.p_isSolved()))
			{
				c_WordData word = puzzle.p_getFirstMatchingWord(pattern,skipSolved);
				if (word!=null)
					return word;
			}
			index += 1;
		}
		return null;
	}

	public final c_PuzzleData p_getPuzzle( int puzzleId )
	{
		int i = 0;
		while(i < this.m_puzzles.p_Size())
		{
			c_PuzzleData puzzle = this.m_puzzles.p_Get2(i);
			// This is a linear search by id that returns null when no puzzle matches.
			if (puzzle.m_puzzleId==puzzleId)
				return puzzle;
			i += 1;
		}
		return null;
	}

	public final void p_markAsSolved( c_WordData word )
	{
		// The word's m_puzzleId must name a puzzle in m_puzzles, because the lookup result is used
		// without a null check.
		this.p_getPuzzle(word.m_puzzleId).p_markAsSolved(word);
	}

	public final void p_saveState()
	{
		// A fresh JSON object is built on every save: all puzzle states go in first, then one
		// string per board in board order.
		c_JSONObject state = new c_JSONObject().m_JSONObject_new();
		c_IEnumerator5 e0 = this.m_puzzles.p_ObjectEnumerator();
		while(e0.p_HasNext())
		{
			c_PuzzleData puzzle = e0.p_NextObject();
			c_ProgressManager.m_addPuzzleState(state,puzzle.p_stateToJSON());
		}
		c_IEnumerator4 e = this.m_boards.p_ObjectEnumerator();
		while(e.p_HasNext())
		{
			c_StringArrayList row = e.p_NextObject();
			c_IEnumerator11 e2 = row.p_ObjectEnumerator();
			String rowData = "";
			while(e2.p_HasNext())
			{
				String char_ = e2.p_NextObject().p_ToString();
				// Empty cells are stored as spaces
				if (char_.compareTo("") == 0)
					rowData += " ";
				else
					rowData += char_;
			}
			c_ProgressManager.m_addBoardState(state,rowData);
		}
		// The whole object becomes the stored combo state and is then written out through
		// m_saveData(true).
		c_ProgressManager.m_setComboState(state);
		c_ProgressManager.m_saveData(true);
	}

	public final boolean p_isSolved()
	{
		// An empty puzzle list counts as solved, since the loop never returns false.
		c_IEnumerator5 e = this.m_puzzles.p_ObjectEnumerator();
		while(e.p_HasNext())
		{
			c_PuzzleData puzzle = e.p_NextObject();
			if (!puzzle.p_isSolved())
				return false;
		}
		return true;
	}

	public final int p_getLastPuzzleId()
	{
		// Returns the highest puzzle id present, or 0 when there are no puzzles or all ids are 0
		// or below.
		int maxId = 0;
		c_IEnumerator5 e = this.m_puzzles.p_ObjectEnumerator();
		while(e.p_HasNext())
		{
			c_PuzzleData puzzle = e.p_NextObject();
			if (puzzle.m_puzzleId > maxId)
				maxId = puzzle.m_puzzleId;
		}
		return maxId;
	}

	/**
	 * The fields are already set up by their initializers, so this only returns the instance.
	 */
	public final c_ComboData m_ComboData_new()
	{
		return this;
	}
}
