/*
 * Holds a mutable name and value pair; only the name has a getter.
 */
package unnamed;

public class NameValuePair {

    public String name;
    public String value;


    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
