/*
 * Stores the chosen weight string in the view model, then reapplies its filter.
 */
package com.pellalor.aunt.module.records

class RecordsWeightUpdater(private val fragment: RecordsFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        val vm = fragment.viewModel
        vm.weight.value = s
        vm.applyFilter()
    }
}
