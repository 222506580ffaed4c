/* Stand-in for the native Cocos2d-x Lua engine that SanGuo loads: an empty library, built at build time. */
