/*
 * Builds a MessageModel from a MessageService and a CircleService. The instance get pulls one
 * value from each provider per call and forwards them to newInstance, which other code can also
 * call directly with services it already has.
 */
package com.garvefen.user.ui.circle.messages;

import com.garvefen.user.data.service.CircleService;
import com.garvefen.user.data.service.MessageService;

import javax.inject.Provider;

public final class MessageModel_Factory implements Provider<MessageModel> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<CircleService> circleServiceProvider;

  public MessageModel_Factory(Provider<MessageService> messageServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.circleServiceProvider = circleServiceProvider;
  }

  @Override
  public MessageModel get() {
    // Argument order matters: MessageModel's constructor takes the message service first, then the
    // circle service.
    return newInstance(messageServiceProvider.get(), circleServiceProvider.get());
  }

  public static MessageModel_Factory create(Provider<MessageService> messageServiceProvider,
      Provider<CircleService> circleServiceProvider) {
    return new MessageModel_Factory(messageServiceProvider, circleServiceProvider);
  }

  public static MessageModel newInstance(MessageService messageService,
      CircleService circleService) {
    return new MessageModel(messageService, circleService);
  }
}
