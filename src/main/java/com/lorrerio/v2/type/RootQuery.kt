package com.lorrerio.v2.type

import com.apollographql.apollo3.api.ObjectType

/** The schema's query root type, which the user-zone queries select from. */
class RootQuery {
  companion object {
    /**
     * Only the name is set; nothing else is declared on it.
     */
    val type: ObjectType = ObjectType.Builder(name = "RootQuery").build()
  }
}
