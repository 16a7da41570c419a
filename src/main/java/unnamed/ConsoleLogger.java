/*
 * Wraps a java.util.logging Logger and, when echo is set, also prints each message to a
 * PrintStream, which falls back to System.out when none is given. Each log method first echoes,
 * then forwards to the Logger only if that level is enabled. It passes the class and method of the
 * first stack frame outside this class, so records name the real caller. forClass and child keep
 * the echo flag and stream but pick a new logger name and prefix.
 */
package unnamed;

import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/// Logger helper that can also echo messages to a print stream.
public final class ConsoleLogger {
    public final Logger logger;
    public final String prefix;
    public final boolean echo;
    public final PrintStream out;

    public ConsoleLogger(Class<?> owner, String suffix, String prefix, boolean echo, PrintStream out) {
        // The logger name is the owner's package plus the suffix, so an owner in package a.b with
        // suffix net gives a.b.net.
        this.logger = Logger.getLogger(packageNameOf(owner) + "." + suffix);
        this.prefix = prefix;
        this.echo = echo;
        this.out = out == null ? System.out : out;
    }

    public ConsoleLogger(String name, String prefix, boolean echo, PrintStream out) {
        this.logger = Logger.getLogger(name);
        this.prefix = prefix;
        this.echo = echo;
        this.out = out == null ? System.out : out;
    }

    public ConsoleLogger(Class<?> owner, String prefix, boolean echo, PrintStream out) {
        // With no suffix, the logger is named after the owner's package alone.
        this.logger = Logger.getLogger(packageNameOf(owner));
        this.prefix = prefix;
        this.echo = echo;
        this.out = out == null ? System.out : out;
    }

    public ConsoleLogger forClass(Class<?> owner, String prefix) {
        return new ConsoleLogger(owner, prefix, echo, out);
    }

    public ConsoleLogger child(String suffix, String prefix) {
        // Nests the new name under this logger's name, so a.b with suffix x gives a.b.x.
        return new ConsoleLogger(logger.getName() + "." + suffix, prefix, echo, out);
    }

    public boolean isLoggable(Level level) {
        // Returns true whenever echo is on, even if the Logger would drop this level, because
        // echoed messages are printed at every level.
        return echo || logger.isLoggable(level);
    }

    public void config(String msg) {
        log(Level.CONFIG, msg);
    }

    public void fine(String msg) {
        log(Level.FINE, msg);
    }

    public void finer(String msg) {
        log(Level.FINER, msg);
    }

    public void finest(String msg) {
        log(Level.FINEST, msg);
    }

    public void logWithArgument(Level level, String msg, Object param) {
        String formatted = msg;
        if (echo) {
            // formatted is replaced only when echoing, so the Logger gets the raw pattern plus
            // param when echo is off and the already substituted text when it is on.
            formatted = MessageFormat.format(formatted, param);
            printLine(formatted);
        }
        if (logger.isLoggable(level)) {
            StackTraceElement caller = getCallerElement();
            logger.logp(level, caller.getClassName(), caller.getMethodName(), formatted, param);
        }
    }

    public void logThrown(Level level, String msg, Throwable error) {
        if (echo) {
            // With an error, the message is printed with a THROW marker and the stack trace is
            // written to the same stream.
            if (error != null) {
                printLine(msg + ", THROW: ");
                error.printStackTrace(out);
            } else {
                printLine(msg);
            }
        }
        if (logger.isLoggable(level)) {
            StackTraceElement caller = getCallerElement();
            logger.logp(level, caller.getClassName(), caller.getMethodName(), msg, error);
        }
    }

    public void log(Level level, String msg) {
        // Echoing happens before the level check, so echoed output does not depend on the Logger's
        // level.
        echoLine(msg);
        if (logger.isLoggable(level)) {
            StackTraceElement caller = getCallerElement();
            logger.logp(level, caller.getClassName(), caller.getMethodName(), msg);
        }
    }

    public final void echoLine(String msg) {
        if (echo) {
            printLine(msg);
        }
    }

    public final void printLine(String msg) {
        // With prefix net, the message up prints as net: up.
        if (prefix != null) {
            out.println(prefix + ": " + msg);
        } else {
            out.println(msg);
        }
    }

    public final String packageNameOf(Class<?> owner) {
        Package pkg = owner.getPackage();
        // When getPackage gives null, the package is cut from the class name, so a.b.C gives a.b
        // and a name with no dot gives the empty string.
        if (pkg != null) {
            return pkg.getName();
        }
        String name = owner.getName();
        int index = name.lastIndexOf('.');
        return index > 0 ? name.substring(0, index) : "";
    }

    // Finds the first stack frame outside this logger after its own frames.
    public final StackTraceElement getCallerElement() {
        // The first loop skips any frames that come before this class's frames, and the second
        // skips this class's own frames, such as getCallerElement and log.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int searchIndex = 0;
        while (searchIndex < stack.length) {
            if (isLoggerClass(stack[searchIndex].getClassName())) {
                break;
            }
            searchIndex++;
        }
        while (searchIndex < stack.length) {
            StackTraceElement current = stack[searchIndex];
            if (!isLoggerClass(current.getClassName())) {
                return current;
            }
            searchIndex++;
        }
        // If no outside frame exists, a placeholder naming this class and method log with line -1
        // is returned, so logp always receives a class and a method.
        return new StackTraceElement(ConsoleLogger.class.getName(), "log", ConsoleLogger.class.getName(), -1);
    }

    public final boolean isLoggerClass(String className) {
        // Only an exact class name match counts, so a caller that wraps this logger is reported as
        // the caller.
        return ConsoleLogger.class.getName().equals(className);
    }
}
