#!/bin/sh
# Stand-in for the tips server, which can't be had: serves stubs/www, laid out as the app's URL
# paths, on 127.0.0.1:80 (root needed); stubs/hosts points tips.example here.
exec python3 -m http.server 80 --bind 127.0.0.1 --directory "$(dirname "$0")/www"
