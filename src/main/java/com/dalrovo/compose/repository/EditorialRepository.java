/*
 * Exposes editorials for a date and uid as a Flow, with a refresh flag.
 */
package com.dalrovo.compose.repository;

import kotlinx.coroutines.flow.Flow;

public interface EditorialRepository {

    Flow getEditorials(String date, String uid, boolean forceRefresh);
}
