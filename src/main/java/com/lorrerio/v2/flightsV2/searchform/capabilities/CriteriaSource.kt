package com.lorrerio.v2.flightsV2.searchform.capabilities

/** Where the criteria of the form came from: the user filling it in, a link, or a deal. */
enum class CriteriaSource { Form, DeepLink, Deal }
