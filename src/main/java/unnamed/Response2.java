package unnamed;

/**
 * An internet mail address such as "name@example.org".
 */
public class Response2 extends SerializableBase {
    public final String address;

    public Response2(String address) {
        this.address = address;
    }

    @Override
    public String getAddress() {
        return address;
    }
}
