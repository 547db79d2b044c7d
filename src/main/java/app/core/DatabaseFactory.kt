/*
 * Builds database open helpers and data loaders from a stored context, lists approved report
 * files, and loads library modules by class name through reflection. The context must be set
 * before create, getFactory or approvedReports are used.
 */
package app.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import java.io.File
import java.lang.reflect.InvocationTargetException

open class DatabaseFactory(@JvmField var context: Context?) : OpenHelperFactory, DataLoaderFactory {
    /**
     * Reads the private "ACRA-approved" directory on each access, returning an empty array when
     * listFiles gives null.
     */
    val approvedReports: Array<File>
        get() {
            val dir = context!!.getDir("ACRA-approved", Context.MODE_PRIVATE)
            val files = dir.listFiles()
            return if (files != null) FileSorter.sort<File>(files, ViewComparator(8)).toTypedArray<File>()
            else arrayOf()
        }

    /**
     * All three checks run before anything is built, so a missing callback, null context or empty
     * name fails here with IllegalArgumentException.
     */
    override fun create(vo: OpenHelperConfig): DatabaseOpenHelper {
        val context = this.context
        val name = vo.name
        val callback = vo.settings

        require(callback != null) { "Must set a callback to create the configuration." }
        require(context != null) { "Must set a non-null context to create the configuration." }
        require(!TextUtils.isEmpty(name)) { "Must set a non-null database name to a configuration that uses the no backup directory." }

        // The given config is rebuilt with the flag forced to true, and only its fields are handed
        // to DatabaseImpl.
        val config = OpenHelperConfig(context, name, callback, true)
        return DatabaseImpl(config.context, config.name, config.settings, config.enabled)
    }

    /**
     * The settings argument is ignored.
     */
    override fun getFactory(settings: EventRequest2): DataLoader {
        return ContextDataLoader(context, 2)
    }

    companion object {
        @JvmStatic
        fun instantiateModule(className: String): LibraryModule {
            // Finds the class and calls its no-argument constructor; each reflective failure is
            // rethrown as a RuntimeException.
            val clazz: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }

            var module: Any? = null
            try {
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(clazz, e)
            }
            // An instance that is not a LibraryModule is rejected even though it was constructed.
            if (module is LibraryModule) return module
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        @JvmStatic
        fun throwInstantiationError(clazz: Class<*>, e: Exception) {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for $clazz", e
            )
        }

        /**
         * Returns null if the package lookup fails, if there is no meta-data bundle, or if the
         * "local_testing_dir" key is absent.
         */
        @JvmStatic
        fun getLocalTestingDir(context: Context): String? {
            val applicationInfo: ApplicationInfo
            val pm = context.packageManager
            try {
                applicationInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }
            val metaData = applicationInfo.metaData ?: return null
            return metaData.getString("local_testing_dir")
        }
    }
}
