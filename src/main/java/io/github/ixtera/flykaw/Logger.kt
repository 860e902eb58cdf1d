package io.github.ixtera.flykaw

/**
 * Logging interface for the FlyKaw logging library.
 *
 * This interface defines the contract for logging implementations and provides
 * a common abstraction for logging across different platforms.
 *
 * Features:
 * - Extension function for automatic class name tags
 *
 * Thread Safety: Implementations should be thread-safe.
 * Context Sensitivity: Use [logDebug], [logVerbose], etc. for current class context.
 */
public interface Logger {
  /**
   * Logs a message with the specified level, tag, message, and optional exception.
   *
   * @param level The log level
   * @param tag The log/category tag
   * @param msg The log message
   * @param throwable Optional throwable/exception
   */
  public fun log(
    level: LogLevel,
    tag: String,
    msg: String,
    throwable: Throwable? = null,
  )
}

/**
 * Extension function that provides the current class name as a log tag.
 *
 * This is particularly useful for logging, as it automatically provides
 * the simple name of the current object's class as the tag.
 *
 * @return The simple name of the current object's class; throws if the class has no simple name
 */
public inline fun <reified T> T.logTag(): String = T::class.simpleName!!

/**
 * Extension function to log a debug message using the current class context.
 *
 * @param msg The debug message to log
 * @param throwable Optional exception to log
 */
public inline fun <reified T : Any> T.logDebug(
  msg: String,
  throwable: Throwable? = null,
) {
  // Passes only when the configured level's ordinaryValue is at or below DEBUG's. The logger is
  // then read separately, so a logger swapped between the check and the call is the one used.
  if (LogConfig.logLevel.ordinaryValue <= LogLevel.DEBUG.ordinaryValue) {
    // Safe call means nothing is logged and logTag() is never evaluated while no logger is set;
    // msg is still built by the caller.
    LogConfig.logger?.log(LogLevel.DEBUG, logTag(), msg, throwable)
  }
}

/**
 * Extension function to log a verbose message using the current class context.
 *
 * @param msg The verbose message to log
 * @param throwable Optional exception to log
 */
public inline fun <reified T : Any> T.logVerbose(
  msg: String,
  throwable: Throwable? = null,
) {
  // Passes only when the configured level's ordinaryValue is at or below VERBOSE's, which holds
  // for the VERBOSE default.
  if (LogConfig.logLevel.ordinaryValue <= LogLevel.VERBOSE.ordinaryValue) {
    LogConfig.logger?.log(LogLevel.VERBOSE, logTag(), msg, throwable)
  }
}

/**
 * Extension function to log an info message using the current class context.
 *
 * @param msg The info message to log
 * @param throwable Optional exception to log
 */
public inline fun <reified T : Any> T.logInfo(
  msg: String,
  throwable: Throwable? = null,
) {
  // Lowering logLevel to INFO or below is needed for this to reach the logger.
  if (LogConfig.logLevel.ordinaryValue <= LogLevel.INFO.ordinaryValue) {
    LogConfig.logger?.log(LogLevel.INFO, logTag(), msg, throwable)
  }
}

/**
 * Extension function to log a warning message using the current class context.
 *
 * @param msg The warning message to log
 * @param throwable Optional exception to log
 */
public inline fun <reified T : Any> T.logWarning(
  msg: String,
  throwable: Throwable? = null,
) {
  // Warnings are dropped only when logLevel's ordinaryValue is above WARNING's.
  if (LogConfig.logLevel.ordinaryValue <= LogLevel.WARNING.ordinaryValue) {
    LogConfig.logger?.log(LogLevel.WARNING, logTag(), msg, throwable)
  }
}

/**
 * Extension function to log an error message using the current class context.
 *
 * @param msg The error message to log
 * @param throwable Optional exception to log
 */
public inline fun <reified T : Any> T.logError(
  msg: String,
  throwable: Throwable? = null,
) {
  // Errors skip the level check, so they reach the logger even when logLevel is set above ERROR.
  // Only a null logger silences them.
  LogConfig.logger?.log(LogLevel.ERROR, logTag(), msg, throwable)
}
