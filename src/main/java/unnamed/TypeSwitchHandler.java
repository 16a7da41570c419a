/*
 * Routes a request to the Java or native handler according to its target type, returning true when
 * one of them took it and false for any other type.
 */
package unnamed;

public class TypeSwitchHandler implements RequestHandler {
    public final JavaHandler javaHandler;
    public final NativeHandler nativeHandler;

    public TypeSwitchHandler(JavaHandler javaHandler, NativeHandler nativeHandler) {
        this.javaHandler = javaHandler;
        this.nativeHandler = nativeHandler;
    }

    @Override
    public boolean handle(Request request, boolean z) {
        switch (request.target.getType()) {
            case JAVA:
                javaHandler.handle(request, z);
                return true;
            case NATIVE:
                nativeHandler.handle(request, z);
                return true;
            default:
                return false;
        }
    }
}
