/*
 * Declares a PackagePart contract that maps a pair of strings to one, filters name arrays and
 * reports an encoding.
 */
package unnamed;

import java.util.Enumeration;

public abstract interface NameEncoder
  extends PackagePart
{
  public abstract String mapValue(String paramString1, String paramString2);
  
  public abstract Enumeration<String> filterNames(String[] paramArrayOfString);
  
  public abstract String getEncoding()
    throws DocumentException2;
}
