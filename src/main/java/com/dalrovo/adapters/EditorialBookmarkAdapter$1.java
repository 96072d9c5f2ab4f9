/*
 * Gson TypeToken subclass that captures ParaResponseModel as a runtime type and takes an
 * EditorialBookmarkAdapter instance.
 */
package com.dalrovo.adapters;

import com.dalrovo.ui.model.ParaResponseModel;
import com.google.gson.reflect.TypeToken;

class EditorialBookmarkAdapter$1 extends TypeToken<ParaResponseModel> {
    EditorialBookmarkAdapter$1(EditorialBookmarkAdapter adapter) {
    }
}
