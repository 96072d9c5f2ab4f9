/*
 * Orders editorials so non-prime ones sort before prime ones, since false compares below true.
 */
package com.dalrovo.newcode.screen.home

import com.dalrovo.newcode.model.EditorialUi

class DailyEditorialPrimeComparator : Comparator<EditorialUi> {
    override fun compare(a: EditorialUi, b: EditorialUi): Int = compareValues(a.isPrime, b.isPrime)
}
