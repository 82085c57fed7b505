package com.lorrerio.v2.services.analytic.experiments

import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider

/**
 * The A/B experiments the user takes part in: the variant of an experiment is the remote config
 * value under the experiment's name; no value means the user is not in the experiment.
 */
class ExperimentsAPI(private val remoteConfig: FirebaseRemoteConfigProvider) {

    /**
     * An empty remote value counts as no variant, so an unset key and a key set to empty both mean
     * the user is not in the experiment.
     */
    fun variant(experimentName: String): String? = remoteConfig.getString(experimentName).takeIf { it.isNotEmpty() }

    fun isInExperiment(experimentName: String): Boolean = variant(experimentName) != null
}
