package io.github.ixtera.flykaw

import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic

/**
 * Configuration object for logging behavior and output.
 *
 * This object provides global configuration for the logging system, including:
 * - Minimum log level that will be processed
 * - Platform-specific logger implementation
 *
 * Thread Safety: All properties are thread-safe using atomic references.
 */
public object LogConfig {
  /**
   * Starts at VERBOSE so that every level passes the filter until it is changed.
   */
  private val logLevelRef: AtomicRef<LogLevel> = atomic(LogLevel.VERBOSE)
  /**
   * Null by default, so all log calls do nothing until a logger is assigned.
   */
  private val loggerRef: AtomicRef<Logger?> = atomic<Logger?>(null)

  /**
   * The minimum log level for messages to be processed.
   * Messages with levels below this will be filtered out.
   *
   * Default: [LogLevel.VERBOSE] (logs everything)
   *
   * Thread Safety: This property is thread-safe using atomic operations.
   */
  public var logLevel: LogLevel
    get() = logLevelRef.value
    set(value) {
      // A plain atomic write. Calls already past their level check on other threads still log.
      logLevelRef.value = value
    }

  /**
   * The logger implementation to use for processing log messages.
   * Set this to enable logging functionality.
   *
   * Thread Safety: This property is thread-safe using atomic operations.
   */
  public var logger: Logger?
    get() = loggerRef.value
    set(value) {
      loggerRef.value = value
    }
}
