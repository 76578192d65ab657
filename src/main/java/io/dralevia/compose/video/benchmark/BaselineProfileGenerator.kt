/*
 * Collects a baseline profile for the sample app by recording its launch from the home screen, run
 * as an instrumented JUnit test through BaselineProfileRule.
 */
package io.dralevia.compose.video.benchmark

import androidx.benchmark.macro.junit4.BaselineProfileRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BaselineProfileGenerator {

    @get:Rule
    val baselineProfileRule = BaselineProfileRule()

    @Test
    fun startup() = baselineProfileRule.collectBaselineProfile(
        packageName = "io.dralevia.compose.video.sample",
    ) {
        pressHome()
        startActivityAndWait()
    }
}
