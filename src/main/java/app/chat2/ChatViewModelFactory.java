/*
 * Builds a ChatViewModel over the database holder given at construction, whatever model class is
 * requested.
 */
package app.chat2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ChatViewModelFactory implements ViewModelProvider.Factory {
   public final DatabaseHolder repo;

   public ChatViewModelFactory(DatabaseHolder repo) {
      this.repo = repo;
   }

   @Override
   public final <T extends ViewModel> T create(Class<T> modelClass) {
      return (T) new ChatViewModel(this.repo);
   }
}
