package com.priredor.android.adapter.moremenu

import com.priredor.android.adapter.KeyedListDiffUtil
import com.priredor.android.viewmodel.moremenu.EmailSupportViewModel

/**
 * Rows are matched by their field type; the header rows (null id) all count as one another, so a
 * header is rebound when its title changes.
 */
class EmailSupportDiffUtil(
    oldList: List<EmailSupportViewModel.EmailSupportItemView>,
    newList: List<EmailSupportViewModel.EmailSupportItemView>
) : KeyedListDiffUtil<EmailSupportViewModel.EmailSupportItemView>(oldList, newList, { it.id })
