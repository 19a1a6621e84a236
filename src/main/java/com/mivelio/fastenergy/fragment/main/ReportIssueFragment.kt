/*
 * Drives an issue-report screen: it binds the layout to ReportIssueViewModel, fills the problem
 * spinner from its issue types and shows its photos in a horizontal list. Tapping the add-photo
 * item checks the storage write permission, requesting it if missing, then opens the gallery
 * through EasyImage. Picked files return through onActivityResult and go to addPhotos, while the
 * photos observer resubmits the list. A handled true report result pops the back stack, and a
 * contacts click on the shared activity view model navigates to contacts. easyImage is set in
 * onCreateView and must exist before any pick or result arrives.
 */
package com.mivelio.fastenergy.fragment.main

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.activity.MainActivity
import com.mivelio.fastenergy.databinding.FragmentReportIssueBinding
import com.mivelio.fastenergy.domain.ReportPhotoItem
import com.mivelio.fastenergy.dto.IssueTypeDto
import com.mivelio.fastenergy.fragment.main.adapter.HorizontalMarginItemDecorator
import com.mivelio.fastenergy.fragment.main.adapter.ReportIssueListAdapter
import com.mivelio.fastenergy.util.DropdownArrayAdapter
import com.mivelio.fastenergy.vm.MainActivityViewModel
import com.mivelio.fastenergy.vm.ReportIssueViewModel
import com.mivelio.fastenergy.vm.common.Event
import com.google.android.material.transition.MaterialSharedAxis
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import timber.log.Timber

class ReportIssueFragment : Fragment() {

    private val reportViewModel: ReportIssueViewModel by viewModel()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private lateinit var viewDataBinding: FragmentReportIssueBinding
    private var photosAdapter: ReportIssueListAdapter? = null
    private lateinit var easyImage: EasyImage

    /**
     * Created as a property initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. A missing map entry counts as denied, and a denial does
     * nothing.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val isWriteGranted = permissions[WRITE_EXTERNAL_STORAGE] ?: false
            if (isWriteGranted) {
                easyImage.openGallery(this)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Rebuilt with each view; being lateinit, a click or activity result arriving before this
        // runs would throw UninitializedPropertyAccessException.
        easyImage = EasyImage.Builder(requireContext())
            .setChooserTitle("Select an app")
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(true)
            .build()

        viewDataBinding = FragmentReportIssueBinding.inflate(inflater, container, false).apply {
            viewModel = reportViewModel
            // Lets LiveData expressions in the layout update with the view's lifecycle, not the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()

        reportViewModel.isDataLoading.observe(viewLifecycleOwner) {
            viewDataBinding.layoutLoading.root.isVisible = it
        }
        reportViewModel.photos.observe(viewLifecycleOwner, ::handlePhotos)
        reportViewModel.issueTypes.observe(viewLifecycleOwner) {
            viewDataBinding.spinnerProblem.adapter = IssueTypeAdapter(requireContext(), it)
        }
        reportViewModel.reportResult.observe(viewLifecycleOwner) {
            // The == true check treats null and false alike, so only a true result closes the
            // screen.
            if (it.getContentIfNotHandled() == true) {
                findNavController().popBackStack()
            }
        }

        // Any unhandled click event opens contacts, whatever its value
        mainActivityViewModel.contactsClicked.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                // navigate throws if the current destination has no such action, for example after
                // an earlier tap already left this screen. The error is logged instead of
                // crashing.
                try {
                    findNavController().navigate(
                        ReportIssueFragmentDirections.actionReportIssueFragmentToContactsFragment()
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        viewDataBinding.spinnerProblem.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The raw spinner position is forwarded, and this also fires for the initial
                    // selection the spinner reports after its adapter is set.
                    reportViewModel.setIssueType(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun handlePhotos(photos: List<ReportPhotoItem>) {
        // Both calls are null-safe because the adapter exists only after setupRecycler.
        // notifyDataSetChanged then rebinds every row.
        photosAdapter?.submitList(photos)
        photosAdapter?.notifyDataSetChanged()
    }

    private fun setupRecycler() {
        // The adapter gets onAddPhotoClick as its add-photo callback.
        photosAdapter = ReportIssueListAdapter(this::onAddPhotoClick)

        viewDataBinding.recyclerPhotos.apply {
            adapter = photosAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            // The dimension is converted to pixels and truncated to Int for the spacing between
            // items.
            addItemDecoration(HorizontalMarginItemDecorator(resources.getDimension(R.dimen.spacing_20).toInt()))
        }
    }

    private fun onAddPhotoClick() {
        val permissions = arrayOf(WRITE_EXTERNAL_STORAGE)
        // If every permission is already granted, the gallery opens at once. Otherwise the
        // launcher's callback opens it after a grant.
        if (arePermissionsGranted(permissions)) {
            easyImage.openGallery(this)
        } else {
            requestMultiplePermissions.launch(permissions)
        }
    }

    /**
     * EasyImage delivers picks through this older result path. The host activity is cast to
     * MainActivity, so any other host would throw ClassCastException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            activity as MainActivity,
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    reportViewModel.addPhotos(imageFiles)
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    error.printStackTrace()
                }
            })
    }

    /**
     * Returns false at the first permission not granted. An empty array yields true.
     */
    private fun arePermissionsGranted(permissions: Array<String>): Boolean {
        permissions.forEach {
            val granted = ContextCompat.checkSelfPermission(activity as MainActivity, it)
            if (granted != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    /**
     * The select_problem string serves as the placeholder, both for the base adapter and for rows
     * with a null item.
     */
    class IssueTypeAdapter(
        context: Context,
        list: List<IssueTypeDto>
    ) : DropdownArrayAdapter<IssueTypeDto>(context, list, context.getString(R.string.select_problem)) {
        /**
         * A null item shows the placeholder text in place of a name.
         */
        override fun setItemForType(view: View, item: IssueTypeDto?) {
            view.findViewById<TextView>(R.id.text_name).text =
                item?.name ?: context.getString(R.string.select_problem)
        }
    }
}
