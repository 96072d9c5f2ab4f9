/*
 * Extends IVocabView with a success callback that carries a ConversionListModel.
 */
package com.dalrovo.ui.view;

import com.dalrovo.modal.ConversionListModel;

public interface IConversionView extends IVocabView{
    void onSuccess(ConversionListModel conversionListModel);
}
