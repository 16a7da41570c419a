/*
 * Loads a class by name through the class loader of a given class. When that loader is null, as
 * for classes loaded by the bootstrap loader, it falls back to Class.forName inside a privileged
 * action. It returns null when the class cannot be found by either path.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class ClassLoaderUtil {

  public static Class loadClassByName(Class currentClass, final String name)
  {
    Class clazz;
    try
    {
      ClassLoader ldr = currentClass.getClassLoader();

      if (ldr != null) {
        clazz = ldr.loadClass(name);
      }
      else
      {
        clazz = (Class)AccessController.doPrivileged(new PrivilegedAction() {

            @Override
            public Object run() {
              try {
                return Class.forName(name);
              }
              catch (Exception ex) {
              }
              return null;
            }

          });
      }

    }
    catch (ClassNotFoundException ex)
    {
      return null;
    }

    return clazz;
  }
}
