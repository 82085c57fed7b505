package com.lorrerio.v2.services.navigation.queries

import android.net.Uri

/** Search criteria carried as a link (its query holds the criteria), as deeplinks and the search forms exchange them. */
open class SearchCriteriaUri(val uri: Uri)
