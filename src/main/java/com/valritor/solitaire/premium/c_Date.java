/*
 * A mutable calendar date-time with no time zone, built from component arrays or fixed-position
 * ISO-like strings. It is moved by stepping one unit at a time, with each step carrying into the
 * next larger unit, and p_shiftBy drives these single steps. It uses Gregorian leap-year rules,
 * formats back to the ISO shape, compares field by field, and measures the gap between two dates
 * in seconds by counting days of the year.
 */
package com.valritor.solitaire.premium;

class c_Date implements c_IComparable
{
	int m_year = 0;
	int m_month = 0;
	int m_day = 0;
	int m_hours = 0;
	int m_minutes = 0;
	int m_seconds = 0;
	int m_millisecs = 0;

	public final c_Date m_Date_new( int year,int month,int day,int hours,int minutes,int seconds,
		int millisecs )
	{
		this.m_year = year;
		this.m_month = month;
		this.m_day = day;
		this.m_hours = hours;
		this.m_minutes = minutes;
		this.m_seconds = seconds;
		this.m_millisecs = millisecs;
		return this;
	}

	public final void p_clear()
	{
		this.m_year = 0;
		// Month and day reset to 1, not 0, so a cleared date is 1 January of year 0.
		this.m_month = 1;
		this.m_day = 1;
		this.m_hours = 0;
		this.m_minutes = 0;
		this.m_seconds = 0;
		this.m_millisecs = 0;
	}

	public final c_Date m_Date_new2( int[] comps )
	{
		this.p_clear();
		// Missing trailing components keep their cleared values; for example, {2024, 5} gives
		// 2024-05-01 00:00:00.000.
		if (bb_std_lang.length(comps) > 0)
			this.m_year = comps[0];
		if (bb_std_lang.length(comps) > 1)
			this.m_month = comps[1];
		if (bb_std_lang.length(comps) > 2)
			this.m_day = comps[2];
		if (bb_std_lang.length(comps) > 3)
			this.m_hours = comps[3];
		if (bb_std_lang.length(comps) > 4)
			this.m_minutes = comps[4];
		if (bb_std_lang.length(comps) > 5)
			this.m_seconds = comps[5];
		if (bb_std_lang.length(comps) > 6)
			this.m_millisecs = comps[6];
		return this;
	}

	// Parses an ISO-like string: YYYY-MM-DDTHH:MM:SS.mmm
	public final c_Date m_Date_new3( String data )
	{
		this.p_clear();
		// Fields are read at fixed offsets, and the separator characters are never checked. A
		// shorter string keeps the cleared values for the rest, so "2024-05" gives 1 May 2024, and
		// Integer.parseInt throws NumberFormatException for a non-numeric field.
		if (data.length() >= 4)
			this.m_year = Integer.parseInt(bb_std_lang.slice(data,0,4).trim());
		if (data.length() >= 7)
			this.m_month = Integer.parseInt(bb_std_lang.slice(data,5,7).trim());
		if (data.length() >= 10)
			this.m_day = Integer.parseInt(bb_std_lang.slice(data,8,10).trim());
		if (data.length() >= 13)
			this.m_hours = Integer.parseInt(bb_std_lang.slice(data,11,13).trim());
		if (data.length() >= 16)
			this.m_minutes = Integer.parseInt(bb_std_lang.slice(data,14,16).trim());
		if (data.length() >= 19)
			this.m_seconds = Integer.parseInt(bb_std_lang.slice(data,17,19).trim());
		if (data.length() >= 23)
			this.m_millisecs = Integer.parseInt(bb_std_lang.slice(data,20,23).trim());
		return this;
	}

	public static boolean m_isLeapYear( int year )
	{
		// Gregorian rule: 2000 is a leap year, 1900 is not, and 2024 is.
		if (year%400==0)
			return true;
		else
		if (year%100==0)
			return false;
		else
		if (year%4==0)
			return true;
		else
			return false;
	}

	public static int m_getDaysInMonth( int month,int year )
	{
		// Index 0 is padding so that month numbers index the table directly. February is handled
		// separately, and months outside 1..12 give 0.
		int[] daysInMonth = new int[]{0,31,28,31,30,31,30,31,31,30,31,30,31};
		if (month==2)
		{
			if (m_isLeapYear(year))
				return 29;
			else
				return 28;
		}
		else
		if (month >= 1 && month <= 12)
		{
			return daysInMonth[month];
		}
		else
			return 0;
	}

	public final void p_addOneDay()
	{
		// Carrying past the month end resets the day to 1, and past December it also rolls the
		// year, so 31 December 2023 becomes 1 January 2024.
		if (this.m_day < m_getDaysInMonth(this.m_month,this.m_year))
			this.m_day += 1;
		else
		if (this.m_month < 12)
		{
			this.m_month += 1;
			this.m_day = 1;
		}
		else
		{
			this.m_year += 1;
			this.m_month = 1;
			this.m_day = 1;
		}
	}

	public final void p_subtractOneDay()
	{
		if (this.m_day > 1)
			this.m_day -= 1;
		else
		if (this.m_month > 1)
		{
			this.m_month -= 1;
			// The new month is set before its length is looked up, so 1 March 2024 goes back to 29
			// February.
			this.m_day = m_getDaysInMonth(this.m_month,this.m_year);
		}
		else
		{
			this.m_year -= 1;
			this.m_month = 12;
			this.m_day = 31;
		}
	}

	public final void p_addOneHour()
	{
		if (this.m_hours < 23)
			this.m_hours += 1;
		else
		{
			this.m_hours = 0;
			// The hour wraps to 0 before the day step, and the minute and second steps below chain
			// in the same way.
			this.p_addOneDay();
		}
	}

	public final void p_subtractOneHour()
	{
		if (this.m_hours > 0)
			this.m_hours -= 1;
		else
		{
			this.m_hours = 23;
			this.p_subtractOneDay();
		}
	}

	public final void p_addOneMinute()
	{
		if (this.m_minutes < 59)
			this.m_minutes += 1;
		else
		{
			this.m_minutes = 0;
			this.p_addOneHour();
		}
	}

	public final void p_subtractOneMinute()
	{
		if (this.m_minutes > 0)
			this.m_minutes -= 1;
		else
		{
			this.m_minutes = 59;
			this.p_subtractOneHour();
		}
	}

	public final void p_addOneSecond()
	{
		if (this.m_seconds < 59)
			this.m_seconds += 1;
		else
		{
			this.m_seconds = 0;
			this.p_addOneMinute();
		}
	}

	public final void p_subtractOneSecond()
	{
		if (this.m_seconds > 0)
			this.m_seconds -= 1;
		else
		{
			this.m_seconds = 59;
			this.p_subtractOneMinute();
		}
	}

	// Normalizes the offsets into larger units, then steps unit by unit.
	public final void p_shiftBy( int days,int hours,int minutes,int secs )
	{
		// Java integer division truncates toward zero. For example, 90 seconds becomes 1 minute
		// and 30 seconds, -90 becomes -1 minute and -30 seconds, and 30 hours becomes 1 day and 6
		// hours.
		minutes += secs/60;
		secs = secs%60;
		hours += minutes/60;
		minutes = minutes%60;
		days += hours/24;
		hours = hours%24;
		// Days are stepped one at a time, so the cost grows linearly with the size of the offset.
		int i = bb_math.g_Abs(days);
		if (days > 0)
		{
			int j = 0;
			while(j < i)
			{
				this.p_addOneDay();
				j += 1;
			}
		}
		else
		if (days < 0)
		{
			int j2 = 0;
			while(j2 < i)
			{
				this.p_subtractOneDay();
				j2 += 1;
			}
		}
		int i2 = bb_math.g_Abs(hours);
		if (hours > 0)
		{
			int j3 = 0;
			while(j3 < i2)
			{
				this.p_addOneHour();
				j3 += 1;
			}
		}
		else
		if (hours < 0)
		{
			int j2 = 0;
			while(j2 < i2)
			{
				this.p_subtractOneHour();
				j2 += 1;
			}
		}
		int i3 = bb_math.g_Abs(minutes);
		if (minutes > 0)
		{
			int j4 = 0;
			while(j4 < i3)
			{
				this.p_addOneMinute();
				j4 += 1;
			}
		}
		else
		if (minutes < 0)
		{
			int j2 = 0;
			while(j2 < i3)
			{
				this.p_subtractOneMinute();
				j2 += 1;
			}
		}
		int i4 = bb_math.g_Abs(secs);
		if (secs > 0)
		{
			int j6 = 0;
			while(j6 < i4)
			{
				this.p_addOneSecond();
				j6 += 1;
			}
		}
		else
		if (secs < 0)
		{
			int j2 = 0;
			while(j2 < i4)
			{
				this.p_subtractOneSecond();
				j2 += 1;
			}
		}
	}

	public final String p_toISOString()
	{
		// Each field is zero-padded and its last digits are kept, so year 5, month 3 and
		// millisecond 7 print as 0005-03-...T...007.
		return bb_std_lang.slice("000" + String.valueOf(this.m_year),-4) + "-" + bb_std_lang.slice("0" + String.valueOf(this.m_month),
			-2) + "-" + bb_std_lang.slice("0" + String.valueOf(this.m_day),-2) + "T" + bb_std_lang.slice("0" + String.valueOf(this.m_hours),
			-2) + ":" + bb_std_lang.slice("0" + String.valueOf(this.m_minutes),-2) + ":" + bb_std_lang.slice("0" + String.valueOf(this.m_seconds),
			-2) + "." + bb_std_lang.slice("00" + String.valueOf(this.m_millisecs),-3);
	}

	@Override
	public final int p_Compare4( Object otherObj )
	{
		// A null or non-c_Date argument sorts this date after it. Otherwise fields are compared
		// from year down to milliseconds.
		c_Date other = bb_std_lang.as(c_Date.class,otherObj);
		if (other==null)
			return 1;
		else
		if (this.m_year > other.m_year)
			return 1;
		else
		if (this.m_year < other.m_year)
			return -1;
		else
		if (this.m_month > other.m_month)
			return 1;
		else
		if (this.m_month < other.m_month)
			return -1;
		else
		if (this.m_day > other.m_day)
			return 1;
		else
		if (this.m_day < other.m_day)
			return -1;
		else
		if (this.m_hours > other.m_hours)
			return 1;
		else
		if (this.m_hours < other.m_hours)
			return -1;
		else
		if (this.m_minutes > other.m_minutes)
			return 1;
		else
		if (this.m_minutes < other.m_minutes)
			return -1;
		else
		if (this.m_seconds > other.m_seconds)
			return 1;
		else
		if (this.m_seconds < other.m_seconds)
			return -1;
		else
		if (this.m_millisecs > other.m_millisecs)
			return 1;
		else
		if (this.m_millisecs < other.m_millisecs)
			return -1;
		else
			return 0;
	}

	public static int m_getDayOfTheYear( int theDay,int theMonth,int year )
	{
		// Out-of-range months give -1. Otherwise the day is added to the lengths of all earlier
		// months, so 1 March 2024 gives 1 + 29 + 31 = 61.
		if (theMonth <= 0 || theMonth > 12)
			return-1;
		int value = theDay;
		int month = theMonth;
		while(month > 1)
		{
			month -= 1;
			value += m_getDaysInMonth(month,year);
		}
		return value;
	}

	public static int m_getNumberOfDaysInYear( int year )
	{
		if (m_isLeapYear(year))
			return 366;
		else
			return 365;
	}

	// Returns -1 when d2 lies in an earlier year than d1.
	public static int m_diffInSeconds( c_Date d1,c_Date d2 )
	{
		// The time-of-day part may be negative and is balanced by the day part. For example,
		// 2023-12-31 23:00 to 2024-01-01 01:00 gives -79200 + 1·86400 + (365 - 365)·86400 = 7200.
		int seconds = d2.m_seconds - d1.m_seconds + (d2.m_minutes - d1.m_minutes)*60 + (d2.m_hours - d1.m_hours)*3600;
		if (d2.m_year==d1.m_year)
			return seconds + (m_getDayOfTheYear(d2.m_day,d2.m_month,d2.m_year) - m_getDayOfTheYear(d1.m_day,d1.m_month,d1.m_year))*86400;
		else
		if (d2.m_year > d1.m_year)
		{
			seconds += m_getDayOfTheYear(d2.m_day,d2.m_month,d2.m_year)*86400;
			// Only the full years strictly between the two dates are added here. The end years are
			// covered by d2's day of the year and by what remains of d1's year.
			int i = d2.m_year - 1;
			while(i > d1.m_year)
			{
				seconds += m_getNumberOfDaysInYear(i)*86400;
				i -= 1;
			}
			seconds += (m_getNumberOfDaysInYear(d1.m_year) - m_getDayOfTheYear(d1.m_day,d1.m_month,d1.m_year))*86400;
			return seconds;
		}
		else
			return-1;
	}

	public final c_Date m_Date_new4()
	{
		return this;
	}
}
