package com.lorrerio.v2.services.analytic.experiments

/** The variant of an A/B experiment that the user saw. */
data class ExperimentVersion(
    val experimentName: String,
    val variant: String,
)
