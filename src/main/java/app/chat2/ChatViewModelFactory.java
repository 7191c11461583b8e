package app.chat2;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.r0_2;

public final class ChatViewModelFactory extends o0_2 {
   public final DatabaseHolder repo;

   public ChatViewModelFactory(DatabaseHolder repo) {
      this.repo = repo;
   }

   /**
    * Ignores modelClass and always builds a ChatViewModel that shares this factory's repo.
    */
   @Override
   public final r0_2 b(Class modelClass) {
      return new ChatViewModel(this.repo);
   }
}
