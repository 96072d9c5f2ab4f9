/*
 * Shows one date's list of editorials in a recycler view. It fills the list from a per-date JSON
 * cache in the local database when a row exists, and otherwise from the presenter's network fetch.
 * Cache reads, and the cache writes after a successful fetch, run on one background executor;
 * results are posted back through a main-looper handler to submitList or showNoData, which both do
 * nothing once the binding is cleared. For the first page with an empty typeKey it also runs an
 * update check, whose callback may refetch, store prime and tap settings, and show an offer
 * dialog. Item clicks open a detail screen, a category screen, or a share chooser for the special
 * "share" item.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.activities.CategoryActivity;
import com.dalrovo.activities.NewHomeDetailActivity;
import com.dalrovo.adapters.HomeDetailCatgoaryAdapter;
import com.dalrovo.adapters.HomeParagraphAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.HomeParaItemBinding;
import com.dalrovo.dialogFragments.NotificationDialogFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.UpdateCheckModel;
import com.dalrovo.modal.ksModle.ConfigDataNew;
import com.dalrovo.modal.ksModle.Editorial;
import com.dalrovo.modal.ksModle.EditorialsGroup;
import com.dalrovo.modal.ksModle.EditorialsResponse;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.ConfigData;
import com.dalrovo.ui.presenter.VocabEditorialPresenter;
import com.dalrovo.ui.utils.SystemUtility;
import com.dalrovo.ui.view.VocabEditorialView;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One fragment serves as the paragraph click listener, the category grid click listener, the
 * editorial view callback and the install-state listener, so every callback shares the same dates,
 * typeKey, adapter and binding.
 */
public class ParagraphFragment extends BaseFragment
        implements HomeParagraphAdapter.OnItemClickListener,
        VocabEditorialView, InstallStateUpdatedListener,
        HomeDetailCatgoaryAdapter.OnItemClickListener {

    // ─── Views ────────────────────────────────────────────────────────────────────
    private HomeParaItemBinding binding;
    /**
     * Created in setupRecyclerView. Its item count decides, on an offline refresh, between a
     * simple network alert and the full no-internet layout, and it is the baseline count compared
     * in onUpdateCheckSuccess.
     */
    private HomeParagraphAdapter adapter;
    /**
     * Assigned in onActivityCreated, so the retry listener attached in onCreateView relies on it
     * being set before the button can be clicked.
     */
    private VocabEditorialPresenter presenter;
    private DatabaseHandler db;

    // ─── Background threading ─────────────────────────────────────────────────────
    // Single-thread executor keeps DB I/O off the main thread
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    // Used to post results back to the main thread
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ─── Fragment arguments ───────────────────────────────────────────────────────
    private int position;
    /**
     * dates is both the cache row key and the date sent with every fetch. typeKey must be
     * non-null, because onActivityCreated and onUpdateCheckSuccess call equalsIgnoreCase on it.
     */
    private String typeKey, dates;

    public ParagraphFragment() {
    }

    // ─── Static factory ───────────────────────────────────────────────────────────

    public static ParagraphFragment newInstance(String date, String typeKey, int position) {
        // The argument keys must match the ones onCreate reads back exactly, including the
        // capitalised "Dates".
        ParagraphFragment fragment = new ParagraphFragment();
        Bundle args = new Bundle();
        args.putString("Dates", date);
        args.putString("typeKey", typeKey);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dates = getArguments().getString("Dates");
            typeKey = getArguments().getString("typeKey");
            // When the key is absent, position stays 0, which makes this page eligible for the
            // update check if typeKey is also empty.
            if (getArguments().containsKey("position")) {
                position = getArguments().getInt("position");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeParaItemBinding.inflate(inflater, container, false);
        // The executor tasks in loadFromDatabase and onSuccessNew use this handler from the
        // background thread.
        db = new DatabaseHandler(requireActivity());

        binding.noData.nobookmark.setText("Content will be shown here");
        // Retry passes true as the last argument, while the first load, swipe refresh and
        // update-triggered refetch all pass false.
        binding.noInternet.btnRetry.setOnClickListener(view -> {
            if (NetworkAlertUtility.isConnectingToInternet(requireActivity())) {
                presenter.getVocabEditorialByDate(requireActivity(), dates, AppPreferenceManager.getUserId(requireActivity()), true);
            } else {
                binding.rvHomePara.hideShimmerAdapter();
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        swipeRefesh(binding.swipeRefreshLayout);

        presenter = new VocabEditorialPresenter();
        presenter.setView(this);

        setupRecyclerView();

        // A stored row for this date is shown without any network call. Otherwise a fetch starts
        // when online; when offline the shimmer is replaced by the no-internet layout.
        if (!db.CheckHomeListData(dates)) {
            if (NetworkAlertUtility.isConnectingToInternet(requireActivity())) {
                presenter.getVocabEditorialByDate(requireActivity(), dates, AppPreferenceManager.getUserId(requireActivity()), false);
            } else {
                binding.rvHomePara.hideShimmerAdapter();
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        } else {
            loadFromDatabase();
        }

        // Only position 0 with an empty typeKey and a live connection runs the update check, so
        // other pages and typed lists skip it.
        if (NetworkAlertUtility.isConnectingToInternet(requireActivity()) && typeKey.equalsIgnoreCase("") && position == 0) {
            presenter.updateChecker(requireActivity(), dates, AppPreferenceManager.getUserId(requireActivity()));
        }

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkAlertUtility.isConnectingToInternet(requireActivity())) {
                presenter.getVocabEditorialByDate(requireActivity(), dates, AppPreferenceManager.getUserId(requireActivity()), false);
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
                // If items are already on screen, an alert is enough. With an empty list, the
                // no-internet layout replaces the shimmer instead.
                if (adapter != null && adapter.getItemCount() != 0) {
                    NetworkAlertUtility.showNetworkFailureAlert(requireActivity());
                } else {
                    binding.rvHomePara.hideShimmerAdapter();
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.supportEmail.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            String subject = "Vocab24 Support", body = "write your query :- \n ";
            intent.setData(Uri.parse("mailto:support@helpdesk.example?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)));
            // The exception is caught if no chooser can be started, and it is reported with the
            // same network alert.
            try {
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
            } catch (Exception e) {
                NetworkAlertUtility.showNetworkFailureAlert(requireActivity());
            }
        });

        binding.supportWhatsapp.setOnClickListener(view -> {
            SystemUtility.openWhatsApp(requireActivity(), getString(R.string.support_whatsapp_message));
        });

        // This grid has two columns, and its clicks reach onItemClick(int, String). The local
        // adapter shadows the field, so the paragraph adapter field is left untouched.
        binding.rvMoreCatLayout.setVisibility(View.VISIBLE);
        binding.rvMoreCat.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        HomeDetailCatgoaryAdapter adapter = new HomeDetailCatgoaryAdapter(requireActivity(), this::onItemClick);
        binding.rvMoreCat.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen signals a like change through these shared app fields. When its date
        // matches this fragment's, the flag is cleared before the cached list is reloaded, so each
        // signal causes one reload.
        if (Vocab24App.likeFlag && Vocab24App.likedate.equalsIgnoreCase(dates)) {
            Vocab24App.likeFlag = false;
            Vocab24App.likedate = "";
            loadFromDatabase();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Intentionally saves no state
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes the late callbacks and posted tasks, which check for null,
        // stop touching a view that is gone.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor stops accepting new tasks, but tasks already queued still run; their UI
        // posts are then dropped by the binding checks.
        executor.shutdown();
    }

    // ─── Setup ────────────────────────────────────────────────────────────────────

    private void setupRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(requireActivity());
        // Sets the number of items the layout manager prefetches when this list is nested inside
        // another scrolling parent.
        lm.setInitialPrefetchItemCount(5);
        binding.rvHomePara.setLayoutManager(lm);
        binding.rvHomePara.setNestedScrollingEnabled(false);

        // Disable change animations
        if (binding.rvHomePara.getItemAnimator() != null) {
            ((SimpleItemAnimator) binding.rvHomePara.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // The shimmer stays visible until submitList, showNoData, onError or an offline path hides
        // it.
        adapter = new HomeParagraphAdapter(this, typeKey);
        binding.rvHomePara.setAdapter(adapter);
        binding.rvHomePara.showShimmerAdapter();
    }

    /**
     * Load cached data from the local DB on a background thread.
     */
    private void loadFromDatabase() {
        // Because the executor has a single thread, tasks run in submission order, so a cache read
        // queued after a fetch's write sees that write.
        executor.execute(() -> {
            try {
                // If no string is stored, Gson returns a null response, which hasEditorials
                // rejects. Malformed JSON throws and falls into the catch, which shows the empty
                // state.
                String rawJson = db.getHomeListResponse(dates);
                Type type = new TypeToken<EditorialsResponse>() {
                }.getType();
                EditorialsResponse response = new Gson().fromJson(rawJson, type);

                if (hasEditorials(response)) {
                    // Process list on background thread, then submit on main thread
                    ArrayList<Editorial> processed = buildList(response.getResponse().get(0));
                    mainHandler.post(() -> submitList(processed));
                } else {
                    mainHandler.post(this::showNoData);
                }
            } catch (Exception e) {
                Log.e("ParagraphFragment", "DB load error", e);
                mainHandler.post(this::showNoData);
            }
        });
    }

    /**
     * Only the first group is checked, and only the first group is built into the list anywhere in
     * this class.
     */
    private boolean hasEditorials(EditorialsResponse response) {
        return response != null
                && response.getResponse() != null
                && !response.getResponse().isEmpty()
                && response.getResponse().get(0).getEditorials() != null
                && !response.getResponse().get(0).getEditorials().isEmpty();
    }

    private void showNoData() {
        // Tasks posted from the executor can run after onDestroyView, hence the guard.
        if (binding == null) return;
        binding.rvHomePara.hideShimmerAdapter();
        binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Re-order list so items with vocabs are shown first, prime items last.
     * Runs on whichever thread calls this — call from background thread.
     */
    private ArrayList<Editorial> buildList(EditorialsGroup group) {
        ArrayList<Editorial> list = new ArrayList<>();
        ArrayList<Editorial> primeList = new ArrayList<>();

        for (Editorial obj : group.getEditorials()) {
            // Prime is tested first, so a prime item that also has vocab still goes to the end.
            if (obj.isPrime()) {
                primeList.add(obj);
            } else if (obj.getHasVocab()) {
                // Inserting each vocab item at index 0 reverses their input order. For example,
                // A(vocab), B, C(vocab), D(prime), E becomes C, A, B, E, D.
                list.add(0, obj);
            } else {
                list.add(obj);
            }
        }

        list.addAll(primeList);
        return list;
    }

    /**
     * Must be called on the main thread.
     */
    private void submitList(ArrayList<Editorial> list) {
        // Hiding both empty-state layouts undoes an earlier showNoData or offline state when data
        // finally arrives.
        if (binding == null) return;
        binding.rvHomePara.hideShimmerAdapter();
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        // new ArrayList<>(list) gives DiffUtil a fresh list to compare against
        adapter.submitList(new ArrayList<>(list));
    }

    // ─── API Callbacks ────────────────────────────────────────────────────────────

    @Override
    public void onError(String errStr) {
        // Stops the refresh spinner and the shimmer, but leaves the empty-state layouts as they
        // were.
        super.onError(errStr);
        if (binding == null) return;
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.rvHomePara.hideShimmerAdapter();
    }

    @Override
    public void onSuccessNew(EditorialsResponse response) {
        if (binding == null) return;
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);

        // Update prime status
        ConfigDataNew configData = response.getConfigData();
        // When the response carries no config, the stored prime status and expiry are kept
        // unchanged.
        if (configData != null) {
            AppPreferenceManager.setPrimeActive(requireActivity(), configData.getPrimeStatus());
            AppPreferenceManager.setPrimeExpiredDate(requireActivity(), configData.getPackageExpire());
        }

        // An empty response shows the empty state without writing, so a previously cached list for
        // this date stays stored.
        if (hasEditorials(response)) {
            // Offload DB write + list processing to background thread
            executor.execute(() -> {
                // Process list on background thread
                ArrayList<Editorial> processed = buildList(response.getResponse().get(0));
                // The list is posted before the database write, so the screen updates without
                // waiting for the write.
                mainHandler.post(() -> submitList(processed));

                // DB operations on background thread
                Gson gson = new Gson();
                String json = gson.toJson(response);
                // Inserts a row for a date not yet cached, and replaces the stored JSON for one
                // that already is.
                if (!db.CheckHomeListData(dates)) {
                    db.AddHomeList(dates, json);
                } else {
                    db.UpdateHomeListResponse(dates, json);
                }
            });
        } else {
            showNoData();
        }
    }

    @Override
    public void onUpdateCheckSuccess(UpdateCheckModel data) {
        // Returns early unless the fragment is attached with a live view and the check status is
        // 1.
        if (!isAdded() || getActivity() == null || data.getStatus() != 1 || binding == null) return;
        int currentCount = (adapter != null) ? adapter.getItemCount() : 0;
        int latestCount = 0;
        try {
            // A non-numeric total leaves latestCount at 0, which never exceeds currentCount, so no
            // refresh need is recorded.
            latestCount = Integer.parseInt(data.getTotal());
        } catch (NumberFormatException ignored) {
        }

        // For example, 8 shown items and a total of "10" mark a refresh as needed and, when
        // online, refetch with the spinner showing. A total of "8" clears the flag.
        if (latestCount > currentCount) {
            AppPreferenceManager.setNeedToRefresh(requireActivity(), true);
            if (NetworkAlertUtility.isConnectingToInternet(requireActivity())) {
                binding.swipeRefreshLayout.setRefreshing(true);
                presenter.getVocabEditorialByDate(requireActivity(), dates, AppPreferenceManager.getUserId(requireActivity()), false);
            }
        } else {
            AppPreferenceManager.setNeedToRefresh(requireActivity(), false);
        }

        ConfigData configData = data.getConfigData();
        // Without config data, everything below is skipped, including stopping the spinner and
        // saving the tap limit.
        if (configData == null) return;

        AppPreferenceManager.setPrimeActive(requireActivity(), configData.getPrimeStatus());
        AppPreferenceManager.setPrimeExpiredDate(requireActivity(), configData.getPackageExpire());

        // A soft update needs the server flag, the stored preference and an empty typeKey. The
        // mobile-verified value is saved only when the soft-update branch is not taken.
        if (configData.getSoftUpdate() && AppPreferenceManager.getSoftUpdate(requireActivity()) && typeKey.equalsIgnoreCase("")) {
            Vocab24App.sfotFlag = false;
            onSoftUpdate();
        } else if ("1".equals(configData.getMobileVarified())) {
            AppPreferenceManager.setMobileVerified(requireActivity(), "1");
        }

        // The offer dialog needs status "1" and a non-null link. The link text selects the target
        // request code, and any other text leaves the dialog with no target.
        if ("1".equals(configData.getOfferStatus()) && configData.getOfferLink() != null) {
            NotificationDialogFragment dialogFragment = new NotificationDialogFragment();
            Bundle args = new Bundle();
            args.putString("offer_heading", configData.getOfferHeading());
            args.putString("offer_msg", "");
            args.putString("offer_link", configData.getOfferLink());
            args.putString("offer_button", "");
            args.putString("offer_img", configData.getOfferImg());
            dialogFragment.setArguments(args);

            if (configData.getOfferLink().equalsIgnoreCase("MyVocab"))
                dialogFragment.setTargetFragment(this, 100);
            else if (configData.getOfferLink().equalsIgnoreCase("MyQuiz"))
                dialogFragment.setTargetFragment(this, 200);
            else if (configData.getOfferLink().equalsIgnoreCase("Prime"))
                dialogFragment.setTargetFragment(this, 300);
            else if (configData.getOfferLink().equalsIgnoreCase("Setting"))
                dialogFragment.setTargetFragment(this, 400);

            // Showing a dialog after the state is saved would throw, so it is skipped then, though
            // Offer_show is still set.
            if (!requireActivity().getSupportFragmentManager().isStateSaved()) {
                dialogFragment.show(requireActivity().getSupportFragmentManager(), "NotificationAppDialog");
            }
            Vocab24App.Offer_show = true;
        }

        binding.swipeRefreshLayout.setRefreshing(false);
        AppPreferenceManager.setTabLimit(requireActivity(), String.valueOf(configData.getTap_count()));
    }

    @Override
    public void onItemClick(View view, int position, Editorial obj) {
        // A pseudo-item with id "share" opens the share chooser instead of a detail screen. getId
        // must not be null here.
        if (obj.getId().equalsIgnoreCase("share")) {
            shareApp();
            return;
        }
        Intent intent = new Intent(requireActivity(), NewHomeDetailActivity.class);
        intent.putExtra("item", obj);
        intent.putExtra("Dates", this.dates);

        intent.putExtra("key", "");
        // Started through the activity, so the result with code 2001 goes to the activity's
        // onActivityResult, not to this fragment.
        requireActivity().startActivityForResult(intent, 2001);
    }

    @Override
    public void onItemClick(int position, String CatName) {
        Intent intent = new Intent(requireActivity(), CategoryActivity.class);
        // Category ids are one-based: grid position 0 sends "1".
        intent.putExtra("CatId", position + 1 + "");
        startActivity(intent);
    }

    private void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String shareText = "Check out this great English vocabulary app!\n"
                + "https://play.google.com/store/apps/details?id=com.dalrovo";
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        share.putExtra(Intent.EXTRA_SUBJECT, "Share App Link");
        startActivity(Intent.createChooser(share, "Share via"));
    }

    @Override
    public void onStateUpdate(InstallState state) {
        state.installStatus();
    }
}
