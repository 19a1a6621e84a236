/*
 * Runs a prize-wheel screen. A touch on the overlay that ends in ACTION_CANCEL asks the view model
 * to spin. The spin result it emits picks a target angle. A CountDownTimer then turns the wheel
 * every 20 ms, slowing it and steering it onto that angle, and finally navigates to the result
 * screen. The spinStarted flag and the shared timer tie the touch listener, the observer and
 * onStop together.
 */
package com.mivelio.fastenergy.fragment.menu.wheel

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mivelio.fastenergy.databinding.FragmentWheelBinding
import com.mivelio.fastenergy.vm.WheelViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class WheelFragment : Fragment() {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val wheelViewModel: WheelViewModel by viewModel()
    private lateinit var viewDataBinding: FragmentWheelBinding
    /**
     * Sets the deceleration step: each slowing tick subtracts speed/200 from slowSpeed, which is
     * 0.02 degrees when speed is 4.
     */
    var speed = 3
    /**
     * Degrees added to the wheel's rotation on each tick.
     */
    var slowSpeed = 0f
    /**
     * Shared with onStop, which cancels whichever timer was assigned last.
     */
    lateinit var timer: CountDownTimer
    /**
     * Only the touch listener sets this to true, so a spin value the view model emits without a
     * user touch is ignored.
     */
    private var spinStarted = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWheelBinding.inflate(inflater, container, false)
        binding.viewModel = wheelViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding = binding
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // Resets the flag on each start, so a result LiveData delivers again after returning from
        // the result screen does not restart the wheel.
        spinStarted = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun initObservers() {
        // getContentIfNotHandled yields the message once, so a redelivered event does not show the
        // dialog again.
        wheelViewModel.errorAlert.observe(viewLifecycleOwner) {
         it.getContentIfNotHandled()?.let {
             MaterialAlertDialogBuilder(requireActivity()).setMessage(it).create().show()

         }
        }
        wheelViewModel.isDataLoading.observe(viewLifecycleOwner) { isLoading ->
            viewDataBinding.layoutLoading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        wheelViewModel.run {
            canSpin.observe(viewLifecycleOwner) {
            }
            // Placeholder timer so onStop can cancel before any spin has started
            timer = object : CountDownTimer(10, 10) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {

                }
            }
            spin.observe(viewLifecycleOwner) {
                if (!spinStarted) return@observe
                // This random angle remains only if the name matches none of the cases below.
                var targetRotation = (0..360).random().toFloat()
                val resTime = it.gift
                val resName = it.name

                // The eight known names map to fixed angles 45 degrees apart, from 18 to 333.
                when (it.name) {
                    "SURPRISE" -> {
                        targetRotation = 108f
                    }
                    "JOY" -> {
                        targetRotation = 153f
                    }
                    "OHH" -> {
                        targetRotation = 198f
                    }
                    "OMG" -> {
                        targetRotation = 288f
                    }
                    "WOW" -> {
                        targetRotation = 63f
                    }
                    "COOL" -> {
                        targetRotation = 333f
                    }
                    "HAPPY" -> {
                        targetRotation = 243f
                    }
                    "SUPER" -> {
                        targetRotation = 18f
                    }
                }

                // Resets both speeds so each spin starts at 4 degrees per tick.
                speed = 4
                slowSpeed = 4f
                // Runs between 6 and 12 seconds, which is about 300 to 600 ticks of 20 ms.
                val duration = ((6000..12000).random()).toLong()

                timer = object : CountDownTimer(duration, 20) {
                    override fun onTick(millisUntilFinished: Long) {
                        val rotation = viewDataBinding.wheel.rotation
                        val round = (viewDataBinding.wheel.rotation / 360).toInt()
                        // Reduces the rotation to a single turn; for example, 1000 degrees gives
                        // round 2 and cycleRotation 280.
                        val cycleRotation = rotation - round * 360
                        // Near the end, steer the wheel toward the target angle once it is close enough
                        if (millisUntilFinished <= 3000 &&
                            ((0..60).contains(abs(cycleRotation - targetRotation).toInt()))
                        ) {
                            // Sets the speed to cover the remaining gap in proportion to the time
                            // left. For example, target 198, cycle 180 and 2000 ms left give
                            // 50*18/2000 = 0.45 degrees per tick.
                            slowSpeed = (50 * (targetRotation - cycleRotation) / millisUntilFinished)
                        } else if (millisUntilFinished <= 4000) {
                            // Otherwise, in the last 4 seconds the wheel slows steadily; from 4 it
                            // drops to 3 degrees per tick after 50 ticks.
                            slowSpeed -= speed / 200f
                        }
                        viewDataBinding.wheel.rotation += slowSpeed
                    }

                    override fun onFinish() {
                        // Passes the target angle, the result name and its gift converted to Long
                        // to the result screen.
                        findNavController().navigate(
                            WheelFragmentDirections
                                .actionWheelFragmentToWheelResFragment(targetRotation,resName, resTime.toLong() )
                        )
                    }
                }.start()

            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the ticks so the wheel stops and does not navigate after the fragment stops.
        timer.cancel()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        wheelViewModel.checkSpin()
        // Runs after onCreateView, because the observers use viewDataBinding.
        initObservers()
        viewDataBinding.relate.isLongClickable = true
        // Consumes every touch event. Only ACTION_CANCEL starts a spin, and it hides the overlay
        // so that it cannot start a second one.
        viewDataBinding.relate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_CANCEL) {
                spinStarted = true
                viewDataBinding.relate.visibility = View.GONE
                wheelViewModel.spin()
            }
            true
        }
    }

}
