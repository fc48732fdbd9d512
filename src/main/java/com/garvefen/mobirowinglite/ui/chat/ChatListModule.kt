/*
 * Dagger module that binds ChatListActivity as the chat view and ChatListPresenter as its
 * presenter for injection.
 */
package com.garvefen.mobirowinglite.ui.chat

import dagger.Binds
import dagger.Module

@Module
abstract class ChatListModule {

    @Binds
    abstract fun view(view: ChatListActivity): ChatListContract.ChatListView

    @Binds
    abstract fun presenter(presenter: ChatListPresenter): ChatListContract.IChatListPresenter

}
