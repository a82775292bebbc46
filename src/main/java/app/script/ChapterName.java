package app.script;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Compares by digit value when the other name starts with a digit and this name has a digit, and otherwise by length.
 */
public final class ChapterName implements Comparable {
	public String name;
  @Override
  public int compareTo(Object o) {
	  ChapterName other = (ChapterName) o;
	  int p = 0;
	  int c;
	  String si = other.name;
	  Pattern pattern = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
	  Matcher matcher = pattern.matcher(si);
      boolean found = matcher.find();
      if(found && name.matches("(?s).*\\d.*")) {
		  // Joins all digits, so "1-2" becomes 12.
		  p = Integer.valueOf(name.replaceAll("\\D+", ""));
		  c = Integer.valueOf(other.name.replaceAll("\\D+", ""));
	  } else {
		  p = name.length();
		  c = other.name.length();
	  }
    return p - c;
  }

  @Override
  public String toString() {
    return name;
  }
}
