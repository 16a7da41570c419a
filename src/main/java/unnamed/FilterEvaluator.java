/*
 * Evaluates filters against a value and yields true, false, or null when the filter or the input
 * can't be evaluated. Numeric inputs given as a double, a long or a numeric string are turned into
 * BigDecimal and handed to compareDecimal, which checks the filter's comparison type and operands
 * before comparing. String inputs go through evaluateStringFilter, which upper-cases the
 * expression and list when matching is case-insensitive; matchString then upper-cases the subject
 * the same way and applies the match type. negateBoolean flips a result but keeps null as
 * undecided.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class FilterEvaluator
{

  public Boolean booleanResult;
  public Long longValue;
  public Boolean negatedResult;
  public int intValue;
  public String stringValue;
  public Long longThreshold;
  
  /**
   * Only the string and int are stored here, so the other fields start as null.
   */
  public FilterEvaluator(String str, int num)
  {
    stringValue = str;
    intValue = num;
  }
  
  public static Boolean matchDouble(double d, com.google.android.gms.internal.measurement.NumberFilter filter)
  {
    try
    {
      // The double converts exactly, e.g. 0.1 becomes 0.1000000000000000055..., so an EQUAL value
      // of 0.1 would miss; passing the ulp widens EQUAL into a window of two ulps each side, which
      // covers that gap.
      BigDecimal bigDecimal = new BigDecimal(d);
      double ulp = Math.ulp(d);
      return compareDecimal(bigDecimal, filter, ulp);
    }
    catch ( NumberFormatException numberFormatException)
    {
    return null;
    }
  }
  
  public static Boolean matchLong(long l, com.google.android.gms.internal.measurement.NumberFilter filter)
  {
    try
    {
      BigDecimal bigDecimal = new BigDecimal(l);
      // A long converts exactly, so a zero tolerance makes EQUAL an exact comparison.
      double d = 0.0D;
      return compareDecimal(bigDecimal, filter, d);
    }
    catch ( NumberFormatException numberFormatException)
    {
    return null;
    }
  }
  
  public static Boolean negateBoolean(Boolean result, boolean negate)
  {
    if (result == null)
      return null;
    boolean bool2 = result.booleanValue();
    // Works as XOR: with negate set, true becomes false and false becomes true; without it the
    // result passes through.
    return Boolean.valueOf(bool2 != negate);
  }

  public static Boolean matchString(String subject, com.google.android.gms.internal.measurement.StringFilter.MatchType matchType, boolean caseSensitive, String expression, List<String> list, String regex, FirebaseLogger logger)
  {
    // Null means the match can't be decided, which is distinct from false.
    if (subject == null)
      return null;
    if (matchType == com.google.android.gms.internal.measurement.StringFilter.MatchType.IN_LIST)
    {
      if (list == null)
        return null;
      if (list.size() == 0)
        return null;
    }
    else if (expression == null)
    {
      return null;
    }
    // Only the subject is upper-cased here, so the expression and list must already be upper-cased
    // for case-insensitive matching, as evaluateStringFilter does; REGEXP relies on the pattern
    // flags instead.
    if (caseSensitive == false && matchType != com.google.android.gms.internal.measurement.StringFilter.MatchType.REGEXP)
      subject = subject.toUpperCase(Locale.ENGLISH);
    switch (matchType)
    {

      case REGEXP:
        // CASE_INSENSITIVE | UNICODE_CASE unless the match is case sensitive
        int flags = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        if (caseSensitive == true)
          flags = 0;
        try
        {
          // matches() needs the whole subject to match, so the pattern "ab" fails against "xaby".
          Pattern pattern = Pattern.compile(regex, flags);
          Matcher matcher = pattern.matcher(subject);
          boolean bool1 = matcher.matches();
          return Boolean.valueOf(bool1);
        }
        catch (PatternSyntaxException patternSyntaxException)
        {
          // A pattern that won't compile is logged when a logger exists and counts as undecided
          // rather than as a non-match.
          if (logger != null)
            logger.getWarnLogger().log("Invalid regular expression in REGEXP audience filter. expression", regex);
          return null;
        }
      case BEGINS_WITH:
        boolean bool2 = subject.startsWith(expression);
        return Boolean.valueOf(bool2);
      case ENDS_WITH:
        boolean bool3 = subject.endsWith(expression);
        return Boolean.valueOf(bool3);
      case PARTIAL:
        boolean bool4 = subject.contains(expression);
        return Boolean.valueOf(bool4);
      case EXACT:
        boolean bool5 = subject.equals(expression);
        return Boolean.valueOf(bool5);
      case IN_LIST:
        // When matching is case-insensitive, the list entries were upper-cased by the caller to
        // line up with the upper-cased subject.
        boolean bool6 = list.contains(subject);
        return Boolean.valueOf(bool6);
    }
    
    // Reached for any match type the switch doesn't handle.
    return null;
  }
  
  public static Boolean matchNumericString(String str, com.google.android.gms.internal.measurement.NumberFilter filter)
  {
    // Strings that isNumeric rejects give null before parsing; the parse still catches
    // NumberFormatException.
    if (NumericStrings.isNumeric(str) == false)
      return null;
    try
    {
      BigDecimal bigDecimal = new BigDecimal(str);
      // A zero tolerance makes EQUAL exact for parsed strings.
      double d = 0.0D;
      return compareDecimal(bigDecimal, filter, d);
    }
    catch (NumberFormatException numberFormatException)
    {
    return null;
    }
  }
  
  public static Boolean evaluateStringFilter(String str, com.google.android.gms.internal.measurement.StringFilter stringMatchFilter, FirebaseLogger logger)
  {
    // The filter must not be null, but a null subject just gives null.
    Preconditions2.checkNotNull(stringMatchFilter);
    if (str == null)
        return null;
    // A missing or unknown match type skips to the final null.
    if (stringMatchFilter.hasMatchType() == true
        && stringMatchFilter.getMatchType() != com.google.android.gms.internal.measurement.StringFilter.MatchType.UNKNOWN_MATCH_TYPE)
    {
      com.google.android.gms.internal.measurement.StringFilter.MatchType currentType = stringMatchFilter.getMatchType();
      com.google.android.gms.internal.measurement.StringFilter.MatchType inList = com.google.android.gms.internal.measurement.StringFilter.MatchType.IN_LIST;
      // IN_LIST needs a non-empty expression list; every other type needs an expression.
      if (currentType == inList)
      {
        if (stringMatchFilter.getExpressionListCount() == 0)
          return null;
      }
      else if (stringMatchFilter.hasExpression() != true)
      {
        return null;
      }
      com.google.android.gms.internal.measurement.StringFilter.MatchType matchType = stringMatchFilter.getMatchType();
      boolean caseSensitive = stringMatchFilter.getCaseSensitive();
      com.google.android.gms.internal.measurement.StringFilter.MatchType regexp = com.google.android.gms.internal.measurement.StringFilter.MatchType.REGEXP;
      String expression;
      // Case-insensitive matching compares upper-cased text, so PARTIAL with "abc" against "xAbCx"
      // checks "ABC" within "XABCX"; REGEXP keeps the pattern as written because its flags handle
      // case.
      if (caseSensitive != true && matchType != regexp && matchType != inList)
        expression = stringMatchFilter.getExpression().toUpperCase(Locale.ENGLISH);
      else
        expression = stringMatchFilter.getExpression();
      List<String> newList;
      if (stringMatchFilter.getExpressionListCount() == 0)
        newList = null;
      else
      {
        // When matching is case-insensitive, the entries are upper-cased into a new unmodifiable
        // list, and the filter's own list is not changed.
        newList = stringMatchFilter.getExpressionList();
        if (caseSensitive != true)
        {
          List<String> upperCaseList = new ArrayList<>(newList.size());
          for (String value : newList)
            upperCaseList.add(value.toUpperCase(Locale.ENGLISH));
          newList = Collections.unmodifiableList(upperCaseList);
        }
      }
      // For REGEXP the expression also serves as the pattern; other types get null there.
      return matchString(str, matchType, caseSensitive, expression, newList, matchType == regexp ? expression : null, logger);
    }
    return null;
  }

  /**
   * Returns null when the filter lacks a known comparison type or the operands it needs, or when
   * they aren't numeric; otherwise it compares with compareTo, which ignores scale, so 2.0 equals
   * 2.00.
   */
  public static Boolean compareDecimal(BigDecimal bigDecimal, com.google.android.gms.internal.measurement.NumberFilter filter, double d)
  {
    Preconditions2.checkNotNull(filter);
    if (filter.hasComparisonType()== false)
    return null;
    com.google.android.gms.internal.measurement.NumberFilter.ComparisonType type = com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.UNKNOWN_COMPARISON_TYPE;
  if(filter.getComparisonType() == type) 
return null;
    // BETWEEN needs both a min and a max; every other type needs the single comparison value.
    if (filter.getComparisonType()== com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.BETWEEN)
    {
    if ( filter.hasMinComparisonValue())
    {
          if(filter.hasMaxComparisonValue())
          {
            
      }
      else
      {
      return null;
      }
      }
      else {
        return null;
      }
      }else if (filter.hasComparisonValue()== true)
    {}
    else
    {
    return null;
    }
  com.google.android.gms.internal.measurement.NumberFilter.ComparisonType comparisonType = filter.getComparisonType();
  BigDecimal lowerBound;
  BigDecimal bigDecimal2 = null;
    lowerBound = null;
  // For BETWEEN, lowerBound holds the min and bigDecimal2 the max; otherwise bigDecimal2 holds the
  // single value and lowerBound stays null.
  if(filter.getComparisonType() == com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.BETWEEN)
  {
    boolean bool = NumericStrings.isNumeric(filter.getMinComparisonValue());
   if(!bool || NumericStrings.isNumeric(filter.getMaxComparisonValue()) == false)
   return null;
   try {
     lowerBound = new BigDecimal(filter.getMinComparisonValue());
     
     bigDecimal2 = new BigDecimal(filter.getMaxComparisonValue());
    }
    catch(NumberFormatException numberFormatException)
    {return null;}
    
  
  }else
  {
    boolean bool = NumericStrings.isNumeric(filter.getComparisonValue());
    if(bool == false)
      return null;
    try
    {
      bigDecimal2 = new BigDecimal(filter.getComparisonValue());
      }
    catch 
      (NumberFormatException numberFormatException)
    {
      return null;
    }
 
  }
  com.google.android.gms.internal.measurement.NumberFilter.ComparisonType expectedType = com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.BETWEEN;
  // The operands needed by the chosen type must have been parsed before any comparison runs.
  if(comparisonType != expectedType)
  {
    if(bigDecimal2 == null) return null;
  
  }
  else {
    if(lowerBound == null) 
      return null;
    
  }
  boolean result;
 
      expectedType = com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.LESS_THAN;
    // LESS_THAN and GREATER_THAN are strict, so 5 against 5 gives false for both.
    if(comparisonType == expectedType)
    {
     
      if(bigDecimal.compareTo(bigDecimal2) != -1) result = false;else result = true;
      
      
      
    }else {
     expectedType = com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.GREATER_THAN;
    if(comparisonType == expectedType)
    {
      
   if(bigDecimal.compareTo(bigDecimal2) == 1) result = true;
   else result = false;
    
    }
    else {
       expectedType = com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.EQUAL;
      if(comparisonType == expectedType)
      {
        // a non-zero d allows a tolerance of twice d around the value
        if(d != 0.0) {
       
      
      // Both window ends are excluded: for value 10 and d 0.5 the window is (9, 11), so 9 fails
      // and 10.9 passes.
      BigDecimal sub = bigDecimal2.subtract(new BigDecimal(d).multiply(new BigDecimal(2)));
      if(bigDecimal.compareTo(sub) == 1) result = true;
      else result = false;
      if(result == true)
      {
        BigDecimal add =  bigDecimal2.add(new BigDecimal(d).multiply(new BigDecimal(2)));
        if( bigDecimal.compareTo(add) ==  -1) result = true;
        else result = false; 
        
      }
    }else
    {
      // With no tolerance, only numerically equal values pass.
      if(bigDecimal.compareTo(bigDecimal2) == 0) result = true;
            else result = false;
    }
  }else {
         expectedType = com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.BETWEEN;
        if(comparisonType == expectedType)
        {
       // BETWEEN includes both ends: with min 1 and max 5, both 1 and 5 give true, while 0 and 6
       // give false.
       if(bigDecimal.compareTo(lowerBound) == -1) 
         result = false;
       else {
         if( bigDecimal.compareTo(bigDecimal2) ==  1)
         result = false;
         else result = true;
         
       }
      }
      else return null;
    }
      
     }
    }
    return result;
}

  public abstract boolean isApplicable();

  public abstract int getFilterId();

  public abstract boolean isComplete();
}
