package io.github.ixtera.flykaw

/**
 * Severity levels for log messages, from the least to the most severe.
 *
 * Messages with a level whose [ordinaryValue] is below that of [LogConfig.logLevel] are filtered out.
 *
 * @property ordinaryValue The rank of this level; higher values are more severe
 */
public enum class LogLevel(public val ordinaryValue: Int) {
  /** Detailed tracing messages; the default minimum level, so everything is logged. */
  VERBOSE(0),

  /** Messages useful while debugging. */
  DEBUG(1),

  /** General informational messages. */
  INFO(2),

  /** Potential problems that do not stop the program. */
  WARNING(3),

  /** Errors and failures. */
  ERROR(4),
}
