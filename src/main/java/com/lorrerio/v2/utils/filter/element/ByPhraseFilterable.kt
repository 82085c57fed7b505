package com.lorrerio.v2.utils.filter.element

/** An entry of a filter list that a typed phrase can narrow (an element, or a group of elements). */
interface ByPhraseFilterable
