package com.lorrerio.v2.utils.log

/**
 * Kinds of breadcrumbs left in the log on the way to a crash report.
 */
enum class BreadCrumb {
    /**
     * The constant's name is written as it stands into each breadcrumb entry.
     */
    PAGE_START,
    PAGE_FINISH,
    PAGE_OVERRIDE
}
