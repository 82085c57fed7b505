package com.lorrerio.v2.services.analytic.userzone

/**
 * Analytics of the user zone area (the dashboard screen receives it). No user zone screen logs an
 * event in the code yet.
 */
interface UserZoneAnalyticLog
