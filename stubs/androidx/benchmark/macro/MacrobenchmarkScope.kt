// Stand-in for AndroidX Macrobenchmark's MacrobenchmarkScope, the session on a device, which no
// registry reachable here serves: with no device, each call prints the device action it stands for.
package androidx.benchmark.macro

class MacrobenchmarkScope(val packageName: String) {
  fun pressHome() {
    // Only prints; AndroidX presses the device's home button.
    println("pressHome: home pressed")
  }

  fun startActivityAndWait() {
    println("startActivityAndWait: $packageName started")
  }
}
