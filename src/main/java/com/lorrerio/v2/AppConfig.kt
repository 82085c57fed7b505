package com.lorrerio.v2

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat

/**
 * The build facts of the installed app: its id, version and whether it is a debuggable build.
 */
data class AppConfig(
    val applicationId: String,
    val versionName: String,
    val versionCode: Long,
    val isDebuggable: Boolean,
) {
    companion object {
        /** Reads the facts from the package manager's record of this app. */
        fun fromContext(context: Context): AppConfig {
            // Flags 0: only the basic package record is read.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName becomes an empty string. PackageInfoCompat gives a long version
            // code on every API level.
            return AppConfig(
                applicationId = context.packageName,
                versionName = packageInfo.versionName.orEmpty(),
                versionCode = PackageInfoCompat.getLongVersionCode(packageInfo),
                isDebuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            )
        }
    }
}
