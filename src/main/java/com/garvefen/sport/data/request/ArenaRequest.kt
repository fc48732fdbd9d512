package com.garvefen.sport.data.request

//竞技任务
class ArenaRequest
