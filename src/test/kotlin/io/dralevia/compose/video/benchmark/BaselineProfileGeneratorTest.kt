/*
 * Runs the BaselineProfileGenerator test class in a nested JUnitCore run with System.out
 * redirected into a buffer, then requires exactly one passing test and a home pressed line before
 * the sample package's started line.
 */
package io.dralevia.compose.video.benchmark

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore

class BaselineProfileGeneratorTest {
  @Test fun startupPressesHomeThenStartsTheSample() {
    val printed = ByteArrayOutputStream()
    val out = System.out
    System.setOut(PrintStream(printed, true))
    val result = try {
      JUnitCore.runClasses(BaselineProfileGenerator::class.java)
    } finally {
      System.setOut(out)
    }

    assertTrue(result.failures.toString(), result.wasSuccessful() && result.runCount == 1)
    val log = printed.toString()
    val home = log.indexOf("home pressed")
    assertTrue(log, home >= 0 && home < log.indexOf("io.dralevia.compose.video.sample started"))
  }
}
