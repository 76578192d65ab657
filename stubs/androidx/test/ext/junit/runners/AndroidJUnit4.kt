// Stand-in for the AndroidX test runner's AndroidJUnit4, which no registry reachable here serves
// and which needs a device: it runs the test class on the JVM through JUnit's own block runner.
package androidx.test.ext.junit.runners

import org.junit.runners.BlockJUnit4ClassRunner

class AndroidJUnit4(testClass: Class<*>) : BlockJUnit4ClassRunner(testClass)
