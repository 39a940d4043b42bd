package unnamed

import com.zentetec.smoney.core.network.fake.FakeAssetManager
import java.io.InputStream

/**
 * The fake network data of a JVM unit test: each file is read by its name from the class path,
 * where the test's resources are.
 */
internal object JvmUnitTestFakeAssetManager : FakeAssetManager {
    override fun open(fileName: String): InputStream = javaClass.classLoader.getResourceAsStream(fileName)
}
