/*
 * Declares a log sink that takes a level and a message, with or without a throwable.
 */
package log;

import java.util.logging.Level;

/**
 * 日志输出
 */
public interface LogHandler {

    void printLog(Level level, String message);

    void logError(Level level, String message, Throwable th);
}
