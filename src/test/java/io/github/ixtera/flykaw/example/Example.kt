/*
 * Shows a caller installing its own Logger and minimum level in LogConfig before logging. With
 * INFO set, Downloader's debug call is filtered out, and the other three calls print through
 * PrintLogger.
 */
package io.github.ixtera.flykaw.example

import io.github.ixtera.flykaw.LogConfig
import io.github.ixtera.flykaw.LogLevel
import io.github.ixtera.flykaw.Logger
import io.github.ixtera.flykaw.logDebug
import io.github.ixtera.flykaw.logError
import io.github.ixtera.flykaw.logInfo
import io.github.ixtera.flykaw.logWarning

/** A caller's own logger: one printed line per call. */
class PrintLogger : Logger {
  override fun log(level: LogLevel, tag: String, msg: String, throwable: Throwable?) {
    // When a throwable is present, it is appended after a colon using its toString.
    println("$level [$tag] $msg" + (throwable?.let { ": $it" } ?: ""))
  }
}

class Downloader {
  fun download() {
    logDebug("connecting") // below INFO: filtered out
    logInfo("download started")
    logWarning("slow connection")
    logError("download failed", IllegalStateException("connection reset"))
  }
}

fun main() {
  LogConfig.logger = PrintLogger()
  LogConfig.logLevel = LogLevel.INFO
  Downloader().download()
}
