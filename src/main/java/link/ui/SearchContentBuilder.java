/*
 * Builds Compose content for the link flow in one class that serves two lambda bodies, picked by
 * the variant field that each constructor sets. Variant 0 runs on a NavGraphBuilder and registers
 * six screens, handing each one shared callbacks and state. Variant 1 runs on a lazy list scope
 * and lays out fixed rows (spacer, header, a sticky search row and a divider), then one result
 * section. Which section it adds depends on whether the query is blank and on which ResultState
 * subtype is current. Every value is stored once at construction and cast back only when a() runs.
 */
package link.ui;

import data.SearchPage;

import routes.ApiStatus;
import routes.AudioVolumeViewModel;
import routes.EffectsFragment;
import routes.EntryRoute;
import routes.StartRoute;
import routes.UiState;
import routes.ViewState;

import state.Idle;
import state.Loaded;
import state.Loading;
import state.Refreshing;
import state.ResultState;

import search.ResultItemContent;
import search.SearchLambdas;
import search.SearchModel;

import sections.SearchSectionContent;

import searchrow.SearchRowContent;

import keys.ItemKeySelector;

import actions.ScrollAndFocusAction;

import placeholders.PlaceholderItemContent;

import items.ItemContentType;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.NavGraphComposable;

import java.util.ArrayList;
import java.util.List;

public final class SearchContentBuilder implements Tl.k_2 {
   // 0 builds the link navigation graph, 1 fills the search results list
   public final int variant;
   public final Tl.k_2 navigateCallback;
   public final Tl.a_2 onDismiss;
   /**
    * These fields are typed Object so that both variants can keep differently typed values in the
    * same slots; a() casts them back per branch, so each constructor's argument types must stay in
    * step with the casts of its branch or a ClassCastException follows.
    */
   public final Object resultsHolder;
   public final Object listState;
   public final Object searchResult;
   public final Object focusState;
   public final Object queryState;
   public final Object extra;
   public final kotlin.Function itemRenderer;
   public final Object scope;

   /**
    * Sets variant 0. The receiver passed to a must then be a NavGraphBuilder.
    */
   public SearchContentBuilder(Tl.k_2 navigateCallback, Tl.a_2 onDismiss, Tl.k_2 resultsHolder, UiState listState, Tl.a_2 searchResult, Tl.a_2 focusState, Tl.a_2 queryState, Tl.k_2 extra, Tl.k_2 itemRenderer, Tl.a_2 scope) {
      this.variant = 0;
      this.navigateCallback = navigateCallback;
      this.onDismiss = onDismiss;
      this.resultsHolder = resultsHolder;
      this.listState = listState;
      this.searchResult = searchResult;
      this.focusState = focusState;
      this.queryState = queryState;
      this.extra = extra;
      this.itemRenderer = itemRenderer;
      this.scope = scope;
   }

   @Override
   public final Object a(Object receiver) {
      // variant is final and fixed by the constructor used, so one instance always takes the same
      // branch; any value other than 0 falls into the search-list body.
      switch (variant) {
         case 0:
            {
               Tl.k_2 resultsHolder = (Tl.k_2) this.resultsHolder;
               UiState listState = (UiState) this.listState;
               Tl.a_2 searchResult = (Tl.a_2) this.searchResult;
               Tl.a_2 focusState = (Tl.a_2) this.focusState;
               Tl.a_2 queryState = (Tl.a_2) this.queryState;
               Tl.k_2 extra = (Tl.k_2) this.extra;
               Tl.k_2 itemRenderer = (Tl.k_2) this.itemRenderer;
               Tl.a_2 scope = (Tl.a_2) this.scope;
               // The receiver is cast without a type check, so a variant-0 instance handed any
               // other receiver fails here.
               androidx.navigation.NavGraphBuilder navGraph = (androidx.navigation.NavGraphBuilder) receiver;
               Ul.l.f(navGraph, "$this$LinkNavHost");
               // The start route reuses a shared static content object, while every other route
               // gets a fresh ComposableContent wrapping the callbacks it needs.
               NavGraphComposable.b(navGraph, StartRoute.INSTANCE.getRoute(), null, null, LinkNavHostLambdas.startContent, 254);
               NavGraphComposable.b(navGraph, EntryRoute.INSTANCE.getRoute(), null, null, new composables.ComposableContent(-1747172807, new CallbackPairContent(this.navigateCallback, this.onDismiss), true), 254);
               // resultsHolder is handed to four of the routes and searchResult to three, so those
               // screens all act on the same holder and result instances.
               NavGraphComposable.b(navGraph, ViewState.INSTANCE.getRoute(), null, null, new composables.ComposableContent(1980882456, new SingleCallbackContent(resultsHolder, 0), true), 254);
               NavGraphComposable.b(navGraph, ApiStatus.INSTANCE.getRoute(), null, null, new composables.ComposableContent(1413970423, new CallbackGroupContent(listState, searchResult, resultsHolder, this.navigateCallback, focusState, queryState), true), 254);
               NavGraphComposable.b(navGraph, AudioVolumeViewModel.INSTANCE.getRoute(), null, null, new composables.ComposableContent(847058390, new CallbackGroupContent(searchResult, resultsHolder, this.navigateCallback, extra, itemRenderer, scope), true), 254);
               NavGraphComposable.b(navGraph, EffectsFragment.INSTANCE.getRoute(), null, null, new composables.ComposableContent(280146357, new CallbackPairContent(searchResult, resultsHolder), true), 254);
               return El.C_2.a;
            }
         default:
            {
               // These casts match the argument types of the second constructor; here listState is
               // the scrolling state, not the UiState that variant 0 stores in the same field.
               SearchModel results = (SearchModel) this.resultsHolder;
               String query = (String) this.extra;
               Tl.n_2 renderItem = (Tl.n_2) this.itemRenderer;
               ResultState state = (ResultState) this.searchResult;
               androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.focusState;
               State queryState = (MutableState) this.queryState;
               kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
               w0.r_2 listState = (w0.r_2) this.listState;
               w0.f_2 lazyList = (w0.f_2) receiver;
               Ul.l.f(lazyList, "$this$LazyLayout");
               // Rows are added in a fixed order (spacer, header, search row, divider), and the
               // search row's recorded header index depends on the rows added before it.
               w0.f_2.b(lazyList, null, SearchLambdas.spacerItem, 3);
               w0.f_2.b(lazyList, null, SearchLambdas.headerItem, 3);
               SearchRowContent searchRowContent = new SearchRowContent(focusRequester, queryState, this.navigateCallback, 4);
               composables.ComposableContent searchRow = new composables.ComposableContent(1698365372, searchRowContent, true);
               // the search row is registered as a sticky header at the current item index
               ArrayList headerIndices = lazyList.b;
               // The header index list is created on first use and stored back on the scope, so
               // later registrations append to the same list.
               if (headerIndices == null) {
                  headerIndices = new ArrayList<>();
                  lazyList.b = headerIndices;
               }
               // The index is read before the search row is added, so that it points at the row
               // being added.
               headerIndices.add(Integer.valueOf(lazyList.a.b));
               lazyList.a("searchRow", searchRow);
               w0.f_2.b(lazyList, null, SearchLambdas.dividerItem, 3);
               boolean queryBlank = ln.o_2.E((String) queryState.getValue());
               // focusAction is built for every call, but only the blank-query branch hands it on,
               // to the trailing "search_more" section.
               ScrollAndFocusAction focusAction = new ScrollAndFocusAction(scope, focusRequester, listState, 14);
               if (queryBlank) {
                  // with no query the stored entries are shown
                  List entries = results.recent.entries;
                  // The key selector and content type are both built over the same entries list
                  // that supplies the item count, so keys, types and rows line up index by index.
                  ItemKeySelector keySelector = new ItemKeySelector(14);
                  int size = entries.size();
                  androidx.compose.runtime.h_2 itemKey = new androidx.compose.runtime.h_2(keySelector, entries, 9);
                  ItemContentType contentType = new ItemContentType(5, entries);
                  ResultItemContent itemContent = new ResultItemContent(entries, query, renderItem, 1);
                  lazyList.c(size, itemKey, contentType, new composables.ComposableContent(-632812321, itemContent, true));
                  SearchSectionContent moreContent = new SearchSectionContent(focusAction, query, 6);
                  // This section gets the explicit key "search_more", while the other single
                  // sections here pass null.
                  w0.f_2.b(lazyList, "search_more", new composables.ComposableContent(1112912850, moreContent, true), 2);
               } else {
                  // Idle is tested first; Loading and Refreshing share the placeholder branch, and
                  // anything else must be Loaded.
                  boolean idle = state instanceof Idle;
                  Tl.a_2 onDismiss = this.onDismiss;
                  if (idle) {
                     SearchSectionContent idleContent = new SearchSectionContent(results, onDismiss, 7);
                     w0.f_2.b(lazyList, null, new composables.ComposableContent(1155988401, idleContent, true), 3);
                  } else if (!(state instanceof Loading) && !(state instanceof Refreshing)) {
                     // A ResultState that is none of the four handled subtypes ends the call with
                     // NoWhenBranchMatchedException.
                     if (!(state instanceof Loaded)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                     }
                     SearchPage page = (SearchPage) ((Loaded) state).value;
                     // A loaded page with no items shows a single empty-state section built from
                     // the whole state instead of an item list.
                     if (page.items.isEmpty()) {
                        SearchSectionContent emptyContent = new SearchSectionContent(state, onDismiss, 8);
                        w0.f_2.b(lazyList, null, new composables.ComposableContent(783719406, emptyContent, true), 3);
                     } else {
                        List pageItems = page.items;
                        ItemKeySelector keySelector = new ItemKeySelector(15);
                        int size = pageItems.size();
                        androidx.compose.runtime.h_2 itemKey = new androidx.compose.runtime.h_2(keySelector, pageItems, 8);
                        ItemContentType contentType = new ItemContentType(4, pageItems);
                        // The same item renderer is used as for recent entries, with mode 0 here
                        // and mode 1 there to tell the two lists apart.
                        ResultItemContent itemContent = new ResultItemContent(pageItems, query, renderItem, 0);
                        lazyList.c(size, itemKey, contentType, new composables.ComposableContent(-632812321, itemContent, true));
                        // The trailing load-more section is added only when hasMore matches
                        // Boolean.TRUE, so a page that reports false adds nothing after its items.
                        if (Ul.l.a(page.hasMore, Boolean.TRUE)) {
                           SearchSectionContent moreContent = new SearchSectionContent(query, onDismiss, 9);
                           w0.f_2.b(lazyList, null, new composables.ComposableContent(-1239708726, moreContent, true), 3);
                        }
                     }
                  } else {
                     // placeholder rows while results are loading
                     List placeholders = Fl.o_2.q0(new kotlin.ranges.IntRange(0, 10));
                     int size = placeholders.size();
                     ItemContentType contentType = new ItemContentType(6, placeholders);
                     PlaceholderItemContent itemContent = new PlaceholderItemContent(placeholders, 2);
                     // Placeholder rows pass a null key, unlike the two real item lists.
                     lazyList.c(size, null, contentType, new composables.ComposableContent(-632812321, itemContent, true));
                  }
               }
               return El.C_2.a;
            }
      }
   }

   /**
    * Sets variant 1; the argument order differs from the variant-0 constructor, so each value must
    * still reach the field that the search-list branch casts it from.
    */
   public SearchContentBuilder(SearchModel resultsHolder, String extra, Tl.n_2 itemRenderer, ResultState searchResult, Tl.a_2 onDismiss, androidx.compose.ui.focus.FocusRequester focusState, MutableState queryState, Tl.k_2 navigateCallback, kotlinx.coroutines.CoroutineScope scope, w0.r_2 listState) {
      this.variant = 1;
      this.resultsHolder = resultsHolder;
      this.extra = extra;
      this.itemRenderer = itemRenderer;
      this.searchResult = searchResult;
      this.onDismiss = onDismiss;
      this.focusState = focusState;
      this.queryState = queryState;
      this.navigateCallback = navigateCallback;
      this.scope = scope;
      this.listState = listState;
   }
}
