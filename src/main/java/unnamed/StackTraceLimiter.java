/*
 * Caps a stack trace at maxFrames by keeping its first and last frames and dropping the middle.
 */
package unnamed;

public
class StackTraceLimiter implements StackTraceTrimmer {
    public final int maxFrames;

    public
    StackTraceLimiter(int maxFrames) {
        this.maxFrames = maxFrames;
    }


    @Override
    public
    StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxFrames) {
            return stackTrace;
        }
        // Odd limits favour the start: maxFrames 5 on eight frames keeps indices 0 to 2 and 6 to
        // 7.
        int secondHalf = maxFrames / 2;
        int firstHalf = maxFrames - secondHalf;
        StackTraceElement[] newStackTrace = new StackTraceElement[maxFrames];
        System.arraycopy(stackTrace, 0, newStackTrace, 0, firstHalf);
        System.arraycopy(stackTrace, stackTrace.length - secondHalf, newStackTrace, firstHalf, secondHalf);
        return newStackTrace;
    }
}
