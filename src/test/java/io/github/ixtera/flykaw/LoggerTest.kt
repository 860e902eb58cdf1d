/*
 * Checks the logging extension functions against a recording Logger installed in the global
 * LogConfig. Each call's level, tag, message and throwable are captured as Entry values, and the
 * tests compare them as whole lists. Because LogConfig is shared between tests, each test sets the
 * logger it needs, and restoreDefaults then puts back no logger and the VERBOSE level.
 */
package io.github.ixtera.flykaw

import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class LoggerTest {
  private class Caller

  /**
   * A data class, so recorded calls compare by value, including the same throwable instance.
   */
  private data class Entry(val level: LogLevel, val tag: String, val msg: String, val throwable: Throwable?)

  private val entries = mutableListOf<Entry>()

  private val recorder = object : Logger {
    override fun log(level: LogLevel, tag: String, msg: String, throwable: Throwable?) {
      entries += Entry(level, tag, msg, throwable)
    }
  }

  private inline fun <reified T : Any> logAll(receiver: T) {
    receiver.logVerbose("verbose")
    receiver.logDebug("debug")
    receiver.logInfo("info")
    receiver.logWarning("warning")
    receiver.logError("error")
  }

  @AfterTest
  fun restoreDefaults() {
    LogConfig.logger = null
    LogConfig.logLevel = LogLevel.VERBOSE
  }

  @Test
  fun eachCallReachesTheLoggerWithItsLevelTagMessageAndThrowable() {
    LogConfig.logger = recorder
    val caller = Caller()
    val failure = IllegalStateException("failure")
    caller.logVerbose("v")
    caller.logDebug("d", failure)
    caller.logInfo("i")
    caller.logWarning("w", failure)
    caller.logError("e", failure)
    assertEquals(
      listOf(
        Entry(LogLevel.VERBOSE, "Caller", "v", null),
        Entry(LogLevel.DEBUG, "Caller", "d", failure),
        Entry(LogLevel.INFO, "Caller", "i", null),
        Entry(LogLevel.WARNING, "Caller", "w", failure),
        Entry(LogLevel.ERROR, "Caller", "e", failure),
      ),
      entries,
    )
  }

  @Test
  fun callsBelowTheLevelAreDroppedAndTheRestPass() {
    LogConfig.logger = recorder
    LogLevel.entries.forEachIndexed { index, level ->
      entries.clear()
      LogConfig.logLevel = level
      logAll(Caller())
      // At WARNING (index 3), only WARNING and ERROR are expected to pass; at VERBOSE, all five
      // pass.
      assertEquals(LogLevel.entries.drop(index), entries.map { it.level }, "at $level")
    }
  }

  @Test
  fun withNoLoggerEveryCallDoesNothing() {
    LogConfig.logger = recorder
    // Installs the logger and then clears it, so an empty result shows that null really disables
    // output, rather than the logger never having been set.
    LogConfig.logger = null
    logAll(object {})
    assertTrue(entries.isEmpty())
  }

  @Test
  fun logTagIsTheSimpleClassNameAndThrowsForAnAnonymousObject() {
    assertEquals("Caller", Caller().logTag())
    assertFailsWith<NullPointerException> { object {}.logTag() }
  }
}
