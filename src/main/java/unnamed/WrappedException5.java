/*
 * Exception whose cause lives in a public field that getCause returns, instead of in Throwable's
 * own cause.
 */
package unnamed;

public class WrappedException5 extends Exception {
	public Throwable cause;

	public WrappedException5(String msg) {
		super(msg);
	}

	@Override
	public Throwable getCause() {
		return cause;
	}

	public WrappedException5(String msg, Throwable cause) {
		super(msg);
		this.cause = cause;
	}
}
