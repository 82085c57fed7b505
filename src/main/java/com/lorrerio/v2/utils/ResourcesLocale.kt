package com.lorrerio.v2.utils

import android.content.res.Resources
import java.util.Locale

/** The locale the resources are shown in. */
fun Resources.locale(): Locale = configuration.locales[0]
