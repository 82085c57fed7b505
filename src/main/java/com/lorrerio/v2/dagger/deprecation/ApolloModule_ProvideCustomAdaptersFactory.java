/*
 * Supplies the custom scalar adapter set to the graph by calling
 * ApolloModule.provideCustomAdapters. Its one input is the module.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlin.Pair;

/**
 * Factory for the set of custom scalar adapters given to the Apollo client.
 */
public final class ApolloModule_ProvideCustomAdaptersFactory implements Factory<Set<Pair<CustomScalarType, Adapter<?>>>> {
  private final ApolloModule module;

  public ApolloModule_ProvideCustomAdaptersFactory(ApolloModule module) {
    this.module = module;
  }

  @Override
  public Set<Pair<CustomScalarType, Adapter<?>>> get() {
    // Each call returns the set the module builds anew, which currently holds one pair: Date
    // mapped to LocalDateTimeAdapter.
    return provideCustomAdapters(module);
  }

  public static ApolloModule_ProvideCustomAdaptersFactory create(ApolloModule module) {
    return new ApolloModule_ProvideCustomAdaptersFactory(module);
  }

  public static Set<Pair<CustomScalarType, Adapter<?>>> provideCustomAdapters(ApolloModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomAdapters());
  }
}
