/*
 * Base for fragments whose layout uses data binding. onCreateView inflates the layout named by
 * getLayoutResId, and onViewCreated then sets the subclass's viewModel into the layout variable
 * viewModel. Subclasses supply both abstract members, and viewModel is first read in
 * onViewCreated.
 */
package com.mivelio.fastenergy.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import com.mivelio.fastenergy.BR

abstract class BaseFragment<V : AndroidViewModel, B : ViewDataBinding> : Fragment() {
    protected lateinit var viewDataBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // Ties layout observers to the view lifecycle, which can end while the fragment itself
        // lives on.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.setVariable(BR.viewModel, viewModel)
        viewDataBinding.executePendingBindings()
    }

    /**
     * Provide the view model bound to the layout.
     */
    protected abstract val viewModel: V

    /**
     * Provide a data binding layout resource id.
     */
    protected abstract fun getLayoutResId(): Int
}
