// Stand-in for AndroidX Macrobenchmark's BaselineProfileRule, which no registry reachable here
// serves and which needs a device: it runs the profile block on a stand-in device session for the
// package. With no device there is no profile to dump, so none is written.
package androidx.benchmark.macro.junit4

import androidx.benchmark.macro.MacrobenchmarkScope
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

class BaselineProfileRule : TestRule {
  override fun apply(base: Statement, description: Description): Statement = base

  fun collectBaselineProfile(packageName: String, profileBlock: MacrobenchmarkScope.() -> Unit) {
    // Runs the block once; AndroidX also captures a profile.
    MacrobenchmarkScope(packageName).profileBlock()
  }
}
