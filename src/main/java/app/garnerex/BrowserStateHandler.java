/*
 * Flow collector tied to one GarneRexViewModel, whose behaviour is fixed by the kind passed at
 * construction. In the query mode it checks which content the view model's current state holds,
 * then starts the matching load for the new query. The content type picks the loader, the category
 * and the repository. In the other mode each emitted state goes straight to the view model. In
 * both modes emit returns Unit.INSTANCE itself, without suspending.
 */
package app.garnerex;

import android.util.Log;

import kotlin.coroutines.Continuation;
import app.common.errors.IllegalResultException;
import app.common.flow.Collector;
import kotlin.Unit;
import app.common.view.GarneRexState;
import app.common.view.Categories;
import app.common.view.Empty;
import app.common.view.Tracks;
import app.content.ContentData;

/**
 * kind 0 reloads the shown content for each emitted query string. Any other kind passes an emitted
 * GarneRexState to errorLiveData.l.
 */
public final class BrowserStateHandler implements Collector {
   /**
    * Set once by the constructor; 0 selects the query branch of emit and every other value selects
    * the state branch.
    */
   public final int kind;
   public final GarneRexViewModel viewModel;

   public BrowserStateHandler(GarneRexViewModel garneRexViewModel, int i) {
      this.kind = i;
      this.viewModel = garneRexViewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Stays null when errorLiveData.d() gives no state, which routes to the warning branch below
      // instead of a load.
      ContentData contentData = null;
      switch(kind) {
         case 0:
            String query = (String)value;
            GarneRexViewModel model = this.viewModel;
            GarneRexState state = (GarneRexState)model.errorLiveData.d();
            if (state != null) {
               contentData = state.contentData;
            }

            // Reload the content that is currently shown.
            if (contentData instanceof Categories) {
               // Categories is the only case that goes through loadTrack; Tracks and Empty use
               // launchLoad, and Empty passes no category and uses repository rather than
               // remoteRepository.
               model.loadTrack(((Categories)contentData).category, query, model.remoteRepository);
            } else if (contentData instanceof Tracks) {
               GarneRexViewModel.launchLoad(model, query, ((Tracks)contentData).category, model.remoteRepository, 0, 24);
            } else if (contentData instanceof Empty) {
               GarneRexViewModel.launchLoad(model, query, null, model.repository, 0, 26);
            } else {
               // Only a missing state or missing content is tolerated with a log warning; content
               // of any other unlisted type throws.
               if (contentData != null) {
                  throw new IllegalResultException(0);
               }

               Log.w("AudioBrowserV1", "Unhandled state - No content data!", null);
            }

            return Unit.INSTANCE;
         default:
            // The cast is unchecked, so an emitted value that is not a GarneRexState throws
            // ClassCastException here.
            GarneRexState newState = (GarneRexState)value;
            this.viewModel.errorLiveData.l(newState);
            return Unit.INSTANCE;
      }
   }
}
